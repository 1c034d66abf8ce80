package renlatix.renlatix;

import android.app.Activity;
import android.os.Bundle;

/** The app's start: shows the splash screen. */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frm_splash);
    }
}
