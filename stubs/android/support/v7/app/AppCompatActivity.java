package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat-v7's AppCompatActivity, which no reachable registry serves: a
 * FragmentActivity, so getSupportFragmentManager works as the app expects.
 */
public class AppCompatActivity extends FragmentActivity {
}
