/*
 * Login screen offering Google, Facebook and email sign-in, terms and privacy links, and a card
 * that slides up into view. onActivityCreated gets the shared AppViewModel, sets up the Facebook
 * helper, builds the UI, and re-runs the Facebook setup each time the test-mode LiveData emits.
 * Third-party sign-in results come back through onActivityResult to the helpers and then into the
 * view model, with State.BILL_SCAN passed along. A hidden tap-and-swipe sequence on the launcher
 * view, tracked by trialGestureStage and its timestamp, navigates to the bill screen.
 */
package com.fenrero.mvvm.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentLoginBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.thirdpartylogin.FacebookLoginHelper;
import com.fenrero.helper.thirdpartylogin.GoogleLoginHelper;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.general.SwipeGestureListener;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.Arrays;

public class LoginFragment extends BaseFragment {
    private AppViewModel appViewModel = null;
    private FragmentLoginBinding binding = null;
    /**
     * Created lazily by the first facebookLoginInit call and reused afterwards; onActivityResult
     * dereferences it, so that setup must have run first.
     */
    private FacebookLoginHelper facebookLoginHelper;
    /**
     * Progress through the launcher gesture, from 0 to 6; stage 6 plus a timely right swipe
     * completes it.
     */
    private int trialGestureStage = 0;
    /**
     * System.nanoTime of the last counted gesture, or -1 before any gesture.
     */
    private long trialGestureTimestamt = -1;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_login,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched before facebookLoginInit, whose login callback forwards results to appViewModel.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // need to init to support onActivityResult
        facebookLoginInit();
        initGUI();
        appViewModel.liveData.getIsTestLiveData().observe(getViewLifecycleOwner(), isTestMode -> {
            // re-init Facebook login whenever the test mode changes
            facebookLoginInit();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook helper. Only the Google request code is also routed to
        // the Google handler, which forwards the account to appViewModel.
        facebookLoginHelper.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GoogleLoginHelper.GOOGLE_SIGN_IN_REQUEST) { // Google sign-in request
            GoogleLoginHelper.onGoogleSignInActivityResult(context, appViewModel, data, State.BILL_SCAN);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void initGUI() {
        binding.googleLoginBtn.setVisibility(Utils.isHuaweiWithoutGoogle() ? View.GONE : View.VISIBLE); // open Google login only if it is supported
        // Facebook's button appears only when FacebookLoginHelper reports it enabled.
        binding.facebookLoginBtn.setVisibility(FacebookLoginHelper.isEnabled() ? View.VISIBLE : View.GONE);

        // With touch exploration on, the terms become plain text and the two links become separate
        // buttons that open the same pages in a PopupWebView.
        if (Utils.isTouchExplorationEnabled(context)) { // special accessibility init
            binding.terms.setText(R.string.login_terms_accessibility);
            binding.accessibilityTermsLink.setVisibility(View.VISIBLE);
            binding.accessibilityTermsGdprLink.setVisibility(View.VISIBLE);
            binding.accessibilityTermsLink.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    PopupWebView.show(requireActivity().getWindow(), context, "https://app.example/terms/general-terms", null);
                }
            });
            binding.accessibilityTermsGdprLink.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    PopupWebView.show(requireActivity().getWindow(), context, "https://app.example/terms/general-privacy-policy", null);
                }
            });
        } else { // init terms as text-view with links
            // Link labels and URLs are paired by position in the two lists, so both lists must
            // keep the same order.
            ViewUtils.initTextWithLinks(
                    binding.terms,
                    R.string.login_terms,
                    Arrays.asList(R.string.login_terms_link, R.string.login_terms_gdpr_link),
                    Arrays.asList("https://app.example/terms/general-terms", "https://app.example/terms/general-privacy-policy"),
                    R.color.colorOnSurface,
                    R.color.colorAccent,
                    false,
                    true
            );
            binding.accessibilityTermsLink.setVisibility(View.GONE);
            binding.accessibilityTermsGdprLink.setVisibility(View.GONE);
        }

        binding.googleLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                GoogleLoginHelper.startGoogleSignIn(context, LoginFragment.this);
            }
        });

        binding.facebookLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                facebookLoginHelper.facebookLoginStart(LoginFragment.this);
            }
        });

        binding.emailLoginBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.gotoLoginByEmail();
            }
        });

        if(binding.googleLoginBtn.getVisibility() == View.VISIBLE && binding.facebookLoginBtn.getVisibility() == View.VISIBLE) { // don't flood login screen with too many buttons
            // When both Google and Facebook are available, Facebook and email move behind the
            // other-methods button into a LoginMethodsDialog. Otherwise email is shown directly.
            binding.facebookLoginBtn.setVisibility(View.GONE);
            binding.emailLoginBtn.setVisibility(View.GONE);
            binding.otherMethodsBtn.setVisibility(View.VISIBLE);
            binding.otherMethodsBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    new LoginMethodsDialog(context, new LoginMethodsDialog.LoginMethodsDialogListener() {
                        @Override
                        public void onFacebookLogin() {
                            facebookLoginHelper.facebookLoginStart(LoginFragment.this);
                        }

                        @Override
                        public void onEmailLogin() {
                            appViewModel.navigate.gotoLoginByEmail();
                        }
                    }).show();
                }
            });
        } else {
            binding.emailLoginBtn.setVisibility(View.VISIBLE);
            binding.otherMethodsBtn.setVisibility(View.GONE);
        }

        initTrialModeGesture();
        animateIn();
    }

    private void animateIn() {
        if(binding.cardLayout.getHeight() == 0) { // waiting to view to load. Wait and retry. Dynamic values are not available in layout init.
            binding.cardLayout.setVisibility(View.INVISIBLE);
            binding.cardLayout.post(this::animateIn);
            return;
        }
        binding.cardLayout.setVisibility(View.VISIBLE);
        // Starts one card-height lower and slides back to 0; a 600 px card moves up 600 px over
        // 350 ms.
        binding.cardLayout.setTranslationY(binding.cardLayout.getHeight());
        binding.cardLayout.animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(350)
                .start();
    }

    private void facebookLoginInit() {
        // The helper is kept across re-inits, and each facebookLoginInit call registers the login
        // callback again on the same helper.
        if(facebookLoginHelper == null)
            facebookLoginHelper = new FacebookLoginHelper(context);
        facebookLoginHelper.facebookLoginInit(new RunnableParam<Object>() {
            @Override
            public void run(Object loginResult) {
                appViewModel.event.onThirdPartyLogin(loginResult, State.BILL_SCAN);
            }
        });
    }

    /**
     * The gesture is three taps, a right swipe, two taps, then another right swipe: taps move
     * stages 1, 2, 3, the swipe moves 3 to 4, taps move to 5 and 6, and the final swipe navigates.
     * Any step in the wrong order or too late restarts the sequence.
     */
    private void initTrialModeGesture() {
        binding.launcherView.setFocusable(false);
        binding.launcherView.setOnClickListener(view -> {
            // A tap more than 1000 ms after the previous gesture starts over at stage 1.
            if(TimeUtils.isExpiredNano(trialGestureTimestamt, TimeUtils.msToNs(1000))) {
                trialGestureStage = 1;
            } else if((trialGestureStage >= 0 && trialGestureStage <= 2)
                    || (trialGestureStage >= 4 && trialGestureStage <= 5)) {
                // Stages 3 and 6 are excluded here because they wait for a right swipe; a tap
                // there restarts at 1.
                trialGestureStage += 1;
            } else {
                trialGestureStage = 1;
            }
            trialGestureTimestamt = System.nanoTime();
        });
        binding.launcherView.setOnTouchListener(new SwipeGestureListener(context) {
            @Override
            public void onSwipeRight() {
                // A right swipe more than 2000 ms after the previous gesture resets to 0.
                if (TimeUtils.isExpiredNano(trialGestureTimestamt, TimeUtils.msToNs(2000))) {
                    trialGestureStage = 0;
                } else {
                    if (trialGestureStage == 3) {
                        trialGestureStage += 1;
                    } else if (trialGestureStage == 6) {
                        trialGestureStage = 0;
                        appViewModel.navigate.gotoBill();
                    } else {
                        trialGestureStage = 0;
                    }
                }
                trialGestureTimestamt = System.nanoTime();
            }

            @Override
            public void onSwipeLeft() {
                // Swipes in any other direction reset the sequence without updating the timestamp.
                trialGestureStage = 0;
            }

            @Override
            public void onSwipeTop() {
                trialGestureStage = 0;
            }

            @Override
            public void onSwipeBottom() {
                trialGestureStage = 0;
            }
        });
    }
}
