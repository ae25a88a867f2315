package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.login.LoginFragment;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

/**
 * The activity-wide component, built in BaseActivity.onCreate and implemented by
 * ActivityComponentImpl.
 */
public interface ActivityComponent {
    void inject(SplashActivity activity);

    void inject(LandingFragment fragment);

    void inject(LoginFragment fragment);
}
