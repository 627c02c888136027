/*
 * Lists the screens that each get an injector subcomponent, with one abstract method per screen,
 * tagged with the scope that screen's subcomponent carries. Each method pairs with a class named
 * ActivityBuildersModule_ plus the capitalized method name. That class declares the subcomponent
 * and binds its factory. The scope here matches the one on that subcomponent: @EduScope for every
 * screen except LeaderboardActivity, which uses @LeaderboardScope.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.MainActivity;
import com.selriro.stepapp.SplashActivity;
import com.selriro.stepapp.di.edu.EduScope;
import com.selriro.stepapp.di.leaderboard.LeaderboardScope;
import com.selriro.stepapp.ui.auth.AuthActivity;
import com.selriro.stepapp.ui.edu.EduActivity;
import com.selriro.stepapp.ui.edu.LinkHandlerActivity;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.ui.payments.payment_options.PaymentOptionsActivity;
import com.selriro.stepapp.ui.payments.premium_packages.PremiumPackagesFragment;
import com.selriro.stepapp.ui.webViews.WebViewScreen;

import dagger.Module;

@Module
public abstract class ActivityBuildersModule {

    /**
     * Although the method is named for a user activity, it is for SplashActivity; its subcomponent
     * is declared in ActivityBuildersModule_ContributeUserActivity.
     */
    @EduScope
    public abstract SplashActivity contributeUserActivity();

    @EduScope
    public abstract MainActivity contributeMainActivity();

    @EduScope
    public abstract LinkHandlerActivity contributeLinkHandlerActivity();

    @EduScope
    public abstract AuthActivity contributeAuthActivity();

    @EduScope
    public abstract OnboardingActivity contributeOnboardingActivity();

    @EduScope
    public abstract WebViewScreen contributeWebViewScreen();

    @EduScope
    public abstract PaymentOptionsActivity contributePaymentOptionsActivity();

    @EduScope
    public abstract PremiumPackagesFragment contributePremimumPackagesFragment();

    @LeaderboardScope
    public abstract LeaderboardActivity contributeLeaderboardActivity();

    @EduScope
    public abstract EduActivity contributeEduActivity();
}
