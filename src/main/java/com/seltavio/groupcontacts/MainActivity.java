package com.seltavio.groupcontacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.phone.book.NoOpCallback;
import app.phone.book.PermissionClickListener;


import g.l.b.d_2;

import com.google.android.gms.ads.MobileAds;

/**
 * The ads SDK is started before the views are looked up. The permission layout is shown
 * only while "isFirstTime" in GroupContactFile is true or missing (the default is true). The flag
 * is then written false with apply(), so later launches hide the layout. A null view or preference
 * reference ends in d_2.k with the field name, followed by throw null. onRequestPermissionsResult
 * handles only request code 0, and an empty grantResults counts as not granted.
 */
public final class MainActivity extends AppCompatActivity {public static final int PERMISSION_REQUEST_CODE = 0;public ConstraintLayout permissionLayout;public ImageView allow;public SharedPreferences sharedPreferences;public SharedPreferences.Editor editor;@Override public void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);setContentView(R.layout.activity_main);MobileAds.initialize(this, NoOpCallback.instance);View findViewById = findViewById(R.id.permission);d_2.d(findViewById, "findViewById(R.id.permission)");this.permissionLayout = (ConstraintLayout) findViewById;View findViewById2 = findViewById(R.id.allowPermission);d_2.d(findViewById2, "findViewById(R.id.allowPermission)");this.allow = (ImageView) findViewById2;SharedPreferences sharedPreferences2 = getSharedPreferences("GroupContactFile", 0);d_2.d(sharedPreferences2, "getSharedPreferences(\"GroupContactFile\",0)");this.sharedPreferences = sharedPreferences2;if (sharedPreferences2 != null) {this.editor = sharedPreferences2.edit();SharedPreferences sharedPreferences3 = this.sharedPreferences;if (sharedPreferences3 != null) {boolean z = sharedPreferences3.getBoolean("isFirstTime", true);if (z) {ConstraintLayout constraintLayout = this.permissionLayout;if (constraintLayout == null) {d_2.k("permissionLayout");throw null;} else {constraintLayout.setVisibility(View.VISIBLE);SharedPreferences.Editor editor2 = this.editor;if (editor2 != null) {editor2.putBoolean("isFirstTime", false);}SharedPreferences.Editor editor3 = this.editor;if (editor3 != null) {editor3.apply();}}} else {ConstraintLayout constraintLayout2 = this.permissionLayout;if (constraintLayout2 == null) {d_2.k("permissionLayout");throw null;} else {constraintLayout2.setVisibility(View.GONE);}}ImageView imageView2 = this.allow;if (imageView2 != null) {imageView2.setOnClickListener(new PermissionClickListener(this));return;}d_2.k("allow");throw null;}d_2.k("sharedPreferences");throw null;}d_2.k("sharedPreferences");throw null;}@Override public boolean onCreateOptionsMenu(Menu menu) {d_2.e(menu, "menu");getMenuInflater().inflate(R.menu.main, menu);return true;}@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {d_2.e(permissions, "permissions");d_2.e(grantResults, "grantResults");super.onRequestPermissionsResult(requestCode, permissions, grantResults);if (requestCode != 0) {return;}if ((!(grantResults.length == 0)) && grantResults[0] == 0) {ConstraintLayout constraintLayout = this.permissionLayout;if (constraintLayout != null) {constraintLayout.setVisibility(View.GONE);return;}d_2.k("permissionLayout");throw null;}ConstraintLayout constraintLayout2 = this.permissionLayout;if (constraintLayout2 != null) {constraintLayout2.setVisibility(View.GONE);return;}d_2.k("permissionLayout");throw null;}}
