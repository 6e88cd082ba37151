/*
 * Launch screen that leaves the choice of where to go to SplashPresenter. onCreate reads the
 * device's ANDROID_ID and asks the presenter for featured campaigns. The presenter answers through
 * the SplashView methods: it moves on with transitionTo, shows billboards in a pager, or shows an
 * interstitial ad whose listener asks the presenter again afterwards. All pending work sits in one
 * CompositeSubscription that onDestroy cancels.
 */
package za.co.immedia.alchemy.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;
import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.databinding.ActivityFeaturedBinding;
import za.co.immedia.alchemy.di.AlchemyModule;
import za.co.immedia.alchemy.di.SplashModule;
import za.co.immedia.alchemy.di.interfaces.AlchemyComponent;
import za.co.immedia.alchemy.di.interfaces.DaggerSplashComponent;
import za.co.immedia.alchemy.ui.base.BaseActivity;
import za.co.immedia.alchemy.ui.home.HomeActivity;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashPresenter;
import za.co.immedia.alchemy.ui.splash.interfaces.SplashView;
import za.co.immedia.smartbillboards.models.SmartBillboardModel;

/**
 * The launcher: asks the presenter where to go, then shows the billboards or an ad, or moves on.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Set by the inject call in setupComponent; onCreate reads it right after super.onCreate, so
     * injection must be done by then.
     */
    @Inject
    SplashPresenter splashPresenter;

    @Inject
    Provider<CompositeSubscription> compositeSubscriptionProvider;

    private CompositeSubscription compositeSubscription;
    private String deviceId;

    @Override
    protected void setupComponent(AlchemyComponent component) {
        // The component gets this activity for both modules and the app-wide component as its
        // parent, then fills the @Inject fields.
        DaggerSplashComponent.builder()
                .splashModule(new SplashModule(this))
                .alchemyModule(new AlchemyModule(this))
                .alchemyComponent(component)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Taken once, before the presenter is asked, so getCompositeSubscription returns this same
        // container for the whole life of the activity.
        compositeSubscription = compositeSubscriptionProvider.get();
        // Kept in a field because the ad listener repeats the request with the same id.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        splashPresenter.fetchFeaturedCampaigns(deviceId);
    }

    @Override
    protected void onDestroy() {
        // Cancels whatever the presenter added to the container, so no callback reaches the view
        // after it is gone.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void transitionTo(Class<?> activityClass, Bundle extras, int requestCode, boolean finishCurrent) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
        // Finishing after the start takes the splash off the back stack, so Back from the new
        // screen does not return here.
        if (finishCurrent) {
            finish();
        }
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * One page per billboard, with its sponsor below; the enter button goes on into the app.
     */
    @Override
    public void showBillboards(List<SmartBillboardModel> smartBillboards) {
        ActivityFeaturedBinding binding = ActivityFeaturedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.activityFeaturedViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return smartBillboards.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The cast holds only if page_featured's root is a TextView; each page shows one
                // billboard's title.
                TextView page = (TextView) getLayoutInflater().inflate(R.layout.page_featured, container, false);
                page.setText(smartBillboards.get(position).title);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.activityFeaturedInkPagerIndicator.setViewPager(binding.activityFeaturedViewPager);
        // onPageSelected does not fire for the first page, so its sponsor is set here; this needs
        // at least one billboard, because get(0) throws on an empty list.
        binding.txtSponsored.setText(smartBillboards.get(0).sponsor);
        binding.activityFeaturedViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.txtSponsored.setText(smartBillboards.get(position).sponsor);
            }
        });
        // Request code -1 with finishCurrent true: HomeActivity opens and the splash closes.
        binding.activityFeaturedButtonEnterTheApp.setOnClickListener(v -> transitionTo(HomeActivity.class, null, -1, true));
    }

    /**
     * Once the ad is closed, or when none is filled, the presenter is asked again: it then goes
     * on home.
     */
    @Override
    public void showAdmob() {
        // A new ad object on every call; nothing appears until onAdLoaded shows it.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad to show, the presenter is asked again with the same device id instead
                // of the flow stopping here.
                splashPresenter.fetchFeaturedCampaigns(deviceId);
            }

            @Override
            public void onAdClosed() {
                splashPresenter.fetchFeaturedCampaigns(deviceId);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
