/*
 * An activity that, on creation, sets its layout, starts ads, finds the permission prompt and its
 * allow button, and decides from saved preferences whether to show the prompt. It then wires the
 * button to PermissionClickListener. The permission result callback later hides the prompt.
 */
package com.seltavio.groupcontacts;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
public final class MainActivity extends AppCompatActivity {
    /**
     * Results that arrive with any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 0;
    public ConstraintLayout permissionLayout;
    public ImageView allow;
    public SharedPreferences sharedPreferences;
    /**
     * Obtained in onCreate from sharedPreferences and used there to clear the first-launch flag.
     */
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, NoOpCallback.instance);
        permissionLayout = findViewById(R.id.permission);
        d_2.d(permissionLayout, "findViewById(R.id.permission)");
        allow = findViewById(R.id.allowPermission);
        d_2.d(allow, "findViewById(R.id.allowPermission)");
        sharedPreferences = getSharedPreferences("GroupContactFile", MODE_PRIVATE);
        d_2.d(sharedPreferences, "getSharedPreferences(\"GroupContactFile\",0)");
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
            boolean isFirstTime = sharedPreferences.getBoolean("isFirstTime", true);
            if (isFirstTime) {
                if (permissionLayout == null) {
                    d_2.k("permissionLayout");
                    throw null;
                } else {
                    permissionLayout.setVisibility(View.VISIBLE);
                    // The flag is written as soon as the prompt is shown, before the user
                    // responds, so a launch that ends without a grant still hides the prompt the
                    // next time.
                    if (editor != null) {
                        editor.putBoolean("isFirstTime", false);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
            } else {
                if (permissionLayout == null) {
                    d_2.k("permissionLayout");
                    throw null;
                } else {
                    permissionLayout.setVisibility(View.GONE);
                }
            }
            if (allow != null) {
                allow.setOnClickListener(new PermissionClickListener(this));
                return;
            }
            d_2.k("allow");
            throw null;
        }
        d_2.k("sharedPreferences");
        throw null;
    }

    /**
     * Returning true makes the inflated main menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        d_2.e(menu, "menu");
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        d_2.e(permissions, "permissions");
        d_2.e(grantResults, "grantResults");
        // The superclass call runs before the request code is checked, so it sees every result,
        // whatever its code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // Granted or not, the prompt is hidden the same way; the length test only keeps the read
        // of grantResults[0] within bounds.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionLayout != null) {
                permissionLayout.setVisibility(View.GONE);
                return;
            }
            d_2.k("permissionLayout");
            throw null;
        }
        if (permissionLayout != null) {
            permissionLayout.setVisibility(View.GONE);
            return;
        }
        d_2.k("permissionLayout");
        throw null;
    }
}
