/*
 * Shows a full-screen interstitial advert on launch or on app resume, choosing the advert
 * placement from remote settings by launch type and display history. While it waits, the screen
 * shows an intro background and animation from the stored first-screen list, or else a rotating
 * welcome GIF, and it pre-caches the next intro. On certain resume counts a free user is offered
 * the full version first. Otherwise, or when the user declines, the advert is posted on the
 * handler after one second with an eight-second fallback that cancels it. Exits made through
 * closeScreen() turn ads off in AppConfiguration and clear pending handler work.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityAdvertScreenBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.SimpleObserver;

import java.util.List;

public class AdvertScreenActivity extends BaseActivity {
    /**
     * Chosen in onCreate and read later by showInterstitialAdvert, cancelAdvertAndClose and
     * AdvertCloseListener, so all of them act on the same placement.
     */
    private AdvertPlacements.Placement placement;
    /**
     * Created without a looper argument while the activity is built, so tasks posted to it run on
     * that same thread.
     */
    private Handler handler = new Handler();
    /**
     * Set when an intro screen is displayed, so an ad error then waits three seconds before
     * closing instead of closing at once.
     */
    private boolean introShown = false;

    /**
     * A fromAppResume of false makes onCreate use the first-launch placement.
     */
    public static void start(Context context, boolean fromAppResume) {
        Intent intent = new Intent(context, AdvertScreenActivity.class);
        intent.putExtra("app_resume", fromAppResume);
        context.startActivity(intent);
    }

    /**
     * Every exit path ends here. Clearing the field handler drops the pending show and 8-second
     * timeout so they cannot run after finish().
     */
    private void closeScreen() {
        AppConfiguration.setAdEnabled(false);
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A back press finishes without closeScreen(), so the pending show and timeout end here.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdvertScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advert_screen);

        boolean fromAppResume = getIntent().getBooleanExtra("app_resume", false);
        // Picks the first-launch placement, the first-resume placement while isFirstTimeAction
        // reports true, or else the other-resume placement. The welcome text is hidden in the
        // first two cases.
        if (!fromAppResume) {
            placement = AppConfiguration.getAdvertPlacements().getFirstLaunch();
            binding.tvWelcomeMessage.setVisibility(View.GONE);
        } else {
            if (PrefManager.instance().isFirstTimeAction("WelcomeActivity")) {
                placement = AppConfiguration.getAdvertPlacements().getFirstActivityResume();
                binding.tvWelcomeMessage.setVisibility(View.GONE);
            } else {
                placement = AppConfiguration.getAdvertPlacements().getOtherActivityResume();
            }
        }

        // After ten counted displays the after-10 placement overrides the choice above, but only
        // when remote settings define one. The AdShowed count is raised in onAdShowed.
        if (PrefManager.instance().getCounter("AdShowed") >= 10 && AppConfiguration.getAdvertPlacements().getAfter10Displays() != null) {
            placement = AppConfiguration.getAdvertPlacements().getAfter10Displays();
        }

        // The returned count is used as a one-based intro index. For example, counter 3 shows
        // firstScreens.get(2) when the list has more than two entries.
        int counter = PrefManager.instance().increaseCounter("AdFreeResume");
        List<RemoteConfig.FirstIntroScreen> firstScreens = PrefManager.instance().getFirstScreens();
        if (firstScreens != null && firstScreens.size() > counter - 1) {
            introShown = true;

            RemoteConfig.FirstIntroScreen introScreen = firstScreens.get(counter - 1);

            // Load failures are only logged, so the advert flow continues without the images.
            try {
                Glide.with(this).load(introScreen.getBackground()).into(binding.ivWelcome);
                Glide.with(this).load(introScreen.getGifIntro()).into(binding.gifLoading);
            } catch (Exception e) {
                Logger.e(e.toString());
            }

            // Pre-cache the images of the next intro screen
            if (firstScreens.size() > counter) {
                Utils.requestCacheImage(this, firstScreens.get(counter).getBackground()).subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        Logger.e("Load file result : " + result);
                    }
                });

                Utils.requestCacheImage(this, firstScreens.get(counter).getGifIntro()).subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        Logger.e("Load file result : " + result);
                    }
                });
            }
        } else {
            // With no intro left, the count cycles through the first three welcome GIFs. Counter 4
            // gives index 1, and a list shorter than that index plus one loads nothing.
            int gifIndex = counter % 3;
            List<String> welcomeGifs = AppConfiguration.getWelcomeGifs();
            if (welcomeGifs != null && welcomeGifs.size() > gifIndex) {
                try {
                    Glide.with(this).load(welcomeGifs.get(gifIndex)).into(binding.gifLoading);
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
        }

        AdvertPlacements.Placement insteadOfPaying = AppConfiguration.getAdvertPlacements().getInsteadOfPaying();
        // The offer needs a free user, a defined placement and a positive frequency, which also
        // keeps the modulo from dividing by zero. The count must then equal the offset or be a
        // multiple of the frequency. With offset 2 and frequency 5 it matches counts 2, 5, 10 and
        // 15.
        if (PrefManager.instance().isFreeVersion() && insteadOfPaying != null && insteadOfPaying.getFrequency() > 0
                && (counter == insteadOfPaying.getOffset() || counter % insteadOfPaying.getFrequency() == 0)) {
            this.placement = insteadOfPaying;
            // Preloaded now so the advert can load while the dialog is open.
            AdvertsHelper.INSTANCE.preloadAdverts(this, insteadOfPaying);

            String purchaseTitle = null;
            String yesText = getString(R.string.label_purchase);
            String noText = getString(R.string.no_thanks);
            String iconUrl = null;

            // Remote dialog texts replace every default. Without them only the title comes from
            // resources, and the icon stays null.
            RemoteConfig.PaymentDialog paymentDialog = AppConfiguration.getPaymentDialogInfo();
            if (paymentDialog != null) {
                purchaseTitle = paymentDialog.getMessage();
                yesText = paymentDialog.getButtonYes();
                noText = paymentDialog.getButtonNo();
                iconUrl = paymentDialog.getIconUrl();
            } else {
                purchaseTitle = getString(R.string.ad_free_title);
            }

            PurchaseFullVersionDialog.show(this, purchaseTitle, yesText, noText, iconUrl, new PurchaseFullVersionDialog.DialogListener() {
                @Override
                public void onCancel() {
                    // The free state is checked again because it may have changed while the dialog
                    // was open.
                    if (PrefManager.instance().isFreeVersion()) {
                        scheduleAdvert();
                    }
                }

                @Override
                public void onPurchasePressed() {
                    // Purchasing closes the screen without showing an advert.
                    closeScreen();
                }
            });
        } else {
            scheduleAdvert();
        }
    }

    private void showInterstitialAdvert() {
        AdvertsHelper.INSTANCE.showInterstitialAdvert(this, placement, new AdvertCloseListener(this));
    }

    /**
     * Target of the eight-second timeout. It runs only if no ad callback has closed the screen
     * first, since closeScreen() clears the handler.
     */
    private void cancelAdvertAndClose() {
        AdvertsHelper.INSTANCE.cancelAdvert(this, placement);
        closeScreen();
    }

    // Shows the advert after a short delay and gives up if it has not closed the screen within 8 seconds
    private void scheduleAdvert() {
        // Both live on the field handler, so closeScreen() and onDestroy() remove them.
        handler.postDelayed(this::showInterstitialAdvert, 1000);
        handler.postDelayed(this::cancelAdvertAndClose, 8000);
    }

    /**
     * A static nested class holding an explicit activity reference, which AdvertsHelper calls back
     * after the ad shows or fails.
     */
    static class AdvertCloseListener extends AdvertsHelper.SimpleAdListener {
        final AdvertScreenActivity activity;

        AdvertCloseListener(AdvertScreenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdError() {
            AdvertsHelper.INSTANCE.cancelAdvert(activity, activity.placement);

            // With an intro on screen the close is delayed three seconds. It is posted on the
            // activity handler, so closeScreen() or onDestroy can still drop it.
            if (activity.introShown) {
                activity.handler.postDelayed(this::closeAfterDelay, 3000);
            } else {
                activity.closeScreen();
            }
        }

        private void closeAfterDelay() {
            activity.closeScreen();
        }

        @Override
        public void onAdShowed() {
            // Closes this screen once the advert is shown. The display count then feeds the
            // after-10 rule in onCreate.
            activity.closeScreen();

            PrefManager.instance().increaseCounter("AdShowed");
        }
    }
}
