package com.sg.mivedor.unseen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.sg.mivedor.unseen.R;

/**
 * Asks for the current PIN on the lock layout; once it matches, the set-PIN screen takes over to
 * store a new one.
 */
public class ChangePasswordActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_lock);
        ViewGroup layout = findViewById(android.R.id.content);
        new CheckPasswordHelper(this, layout, () -> {
            SetPasswordActivity.start(this);
            finish();
        }).initPinView();
    }
}
