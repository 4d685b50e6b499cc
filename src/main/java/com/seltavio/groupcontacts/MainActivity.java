package com.seltavio.groupcontacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.b.c.j_2;

import app.phone.book.NoOpCallback;
import app.phone.book.PermissionClickListener;

import e.e.b.a.a.v.b.f1;
import e.e.b.a.h.a.d30;
import e.e.b.a.h.a.jc0;
import e.e.b.a.h.a.jr;
import e.e.b.a.h.a.kr;
import e.e.b.a.h.a.lr;
import e.e.b.a.h.a.mr;
import e.e.b.a.h.a.os;
import e.e.b.a.h.a.wo;
import e.e.b.a.h.a.ws;
import e.e.b.a.h.a.y20;

import g.l.b.d_2;

/**
 * Inside the lock, if e_4 is already set the callback is only queued, and if f is set it is called
 * at once with c(). Otherwise e_4 is set before anything else runs, so a second onCreate while
 * initialization is still going only queues its callback. A RemoteException during initialization
 * is logged and not rethrown, so the rest of onCreate still runs. The permission layout is shown
 * only while "isFirstTime" in GroupContactFile is true or missing (the default is true). The flag
 * is then written false with apply(), so later launches hide the layout. A null view or preference
 * reference ends in d_2.k with the field name, followed by throw null. onRequestPermissionsResult
 * handles only request code 0, and an empty grantResults counts as not granted.
 */
public final class MainActivity extends j_2 {public static final int PERMISSION_REQUEST_CODE = 0;public ConstraintLayout permissionLayout;public ImageView allow;public SharedPreferences sharedPreferences;public SharedPreferences.Editor editor;@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);setContentView(R.layout.activity_main);final NoOpCallback callback = NoOpCallback.INSTANCE;mr settingManager = mr.a();synchronized (settingManager.c) {if (settingManager.e_4) {mr.a().b.add(callback);} else if (settingManager.f) {callback.a(settingManager.c());} else {settingManager.e_4 = true;mr.a().b.add(callback);try {if (false) {throw (RemoteException) null;}if (y20.a == null) {y20.a = new y20();}y20.a.a(this, null);settingManager.d(this);settingManager.d.v0(new lr(settingManager));settingManager.d.O0(new d30());settingManager.d.b();settingManager.d.U1(null, new e.e.b.a.f.b<>(null));ws.a(this);os<Boolean> initFlag = ws.i3;if (!wo.a.d.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {f1.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");settingManager.h = new kr(settingManager);jc0.a.post(new jr(settingManager, callback));}} catch (RemoteException e) {f1.j("MobileAdsSettingManager initialization failed", e);}}}View findViewById = findViewById(R.id.permission);d_2.d(findViewById, "findViewById(R.id.permission)");this.permissionLayout = (ConstraintLayout) findViewById;View findViewById2 = findViewById(R.id.allowPermission);d_2.d(findViewById2, "findViewById(R.id.allowPermission)");this.allow = (ImageView) findViewById2;SharedPreferences sharedPreferences2 = getSharedPreferences("GroupContactFile", 0);d_2.d(sharedPreferences2, "getSharedPreferences(\"GroupContactFile\",0)");this.sharedPreferences = sharedPreferences2;if (sharedPreferences2 != null) {this.editor = sharedPreferences2.edit();SharedPreferences sharedPreferences3 = this.sharedPreferences;if (sharedPreferences3 != null) {boolean z = sharedPreferences3.getBoolean("isFirstTime", true);if (z) {ConstraintLayout constraintLayout = this.permissionLayout;if (constraintLayout == null) {d_2.k("permissionLayout");throw null;} else {constraintLayout.setVisibility(View.VISIBLE);SharedPreferences.Editor editor2 = this.editor;if (editor2 != null) {editor2.putBoolean("isFirstTime", false);}SharedPreferences.Editor editor3 = this.editor;if (editor3 != null) {editor3.apply();}}} else {ConstraintLayout constraintLayout2 = this.permissionLayout;if (constraintLayout2 == null) {d_2.k("permissionLayout");throw null;} else {constraintLayout2.setVisibility(View.GONE);}}ImageView imageView2 = this.allow;if (imageView2 != null) {imageView2.setOnClickListener(new PermissionClickListener(this));return;}d_2.k("allow");throw null;}d_2.k("sharedPreferences");throw null;}d_2.k("sharedPreferences");throw null;}@Override public boolean onCreateOptionsMenu(Menu menu) {d_2.e(menu, "menu");getMenuInflater().inflate(R.menu.main, menu);return true;}@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {d_2.e(permissions, "permissions");d_2.e(grantResults, "grantResults");super.onRequestPermissionsResult(requestCode, permissions, grantResults);if (requestCode != 0) {return;}if ((!(grantResults.length == 0)) && grantResults[0] == 0) {ConstraintLayout constraintLayout = this.permissionLayout;if (constraintLayout != null) {constraintLayout.setVisibility(View.GONE);return;}d_2.k("permissionLayout");throw null;}ConstraintLayout constraintLayout2 = this.permissionLayout;if (constraintLayout2 != null) {constraintLayout2.setVisibility(View.GONE);return;}d_2.k("permissionLayout");throw null;}}
