/*
 * Builds the privacy policy screen in code as a padded TextView inside a ScrollView. The policy
 * text is the privacy_policy string with the company email filled in.
 */
package com.unity3d.player.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unity3d.player.R;

/**
 * Shows the app's privacy policy as scrolling text; Back closes it.
 */
public class PrivacyPolicyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Converts 16 dp to pixels, truncated: density 2.0 gives 32, and density 1.5 gives 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // The email string is the format argument of privacy_policy, so the policy must hold one
        // placeholder for it.
        text.setText(getString(R.string.privacy_policy, getString(R.string.Company_Email)));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
