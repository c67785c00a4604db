/*
 * Shows one direct-message thread between the customer and a restaurant, and lets the customer
 * send a single answer. Thread data comes from a LiveData observed in onActivityCreated. Each
 * non-null emission goes to updateGUI, which stores it in threadDetail and rebinds the restaurant
 * header, feedback box, restaurant message, voucher and customer answer. Reload, answer and
 * mark-as-read requests go back through the shared AppViewModel's event object using the stored
 * thread id, so none of them does anything until a detail with an id has been received.
 */
package com.fenrero.mvvm.view.directmessages;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentMessageThreadDetailBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.general.TextWatcherAdapter;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.DirectMessage;
import com.fenrero.mvvm.model.DirectMessageThreadDetail;
import com.fenrero.mvvm.model.DirectMessageThreadDetailFeedbackBox;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.view.loyalty.VoucherDetailDialog;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

/**
 * Reacts to being hidden and shown: showing scrolls back to the top, and hiding clears the unsent
 * answer text.
 */
public class MessageThreadDetailFragment extends BaseFragment {

    private Picasso picasso = null;
    private AppViewModel appViewModel = null;
    /**
     * Holds the latest detail passed to updateGUI and stays null until the first non-null
     * emission. reload and submitAnswer read its thread id, and updateGUI compares it with the
     * next detail to decide whether to animate.
     */
    private DirectMessageThreadDetail threadDetail = null;

    private FragmentMessageThreadDetailBinding binding = null;

    public static MessageThreadDetailFragment newInstance() {
        return new MessageThreadDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_thread_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        picasso = Picasso.get();
        // Scoped to the activity, so this fragment shares the same AppViewModel instance, with its
        // liveData, event and navigate members, with the activity's other fragments.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Listeners are installed before the observer is registered, so the answer button logic is
        // in place before any data is bound.
        initGUI();

        // Tied to the view lifecycle so the observer is dropped with the view. Null emissions are
        // ignored and leave the last shown state on screen.
        appViewModel.liveData.getDirectMessageThreadDetailLiveData().observe(getViewLifecycleOwner(), directMessageThreadDetail -> {
            if (directMessageThreadDetail != null) {
                updateGUI(directMessageThreadDetail);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner is stopped at once instead of when data returns; refreshed content
            // arrives later through the observer above.
            binding.swipeRefresh.setRefreshing(false);

            reload();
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

        // Shown again means scroll to the top. Hidden means the draft answer is cleared so it does
        // not carry over to the next thread shown here.
        if (!hidden) {
            binding.scroll.scrollTo(0, 0);
        } else {
            clearAnswer();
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }


    private void reload() {

        // Any link in this chain may be null, in which case no reload is requested.
        if (threadDetail != null && threadDetail.getDirectMessageThread() != null && threadDetail.getDirectMessageThread().getId() != null) {
            appViewModel.event.onDirectMessageThreadDetailReload(threadDetail.getDirectMessageThread().getId());
        }
    }

    private void initGUI() {

        binding.topBar.root.setBackgroundColor(context.getResources().getColor(R.color.colorBackground));
        binding.topBar.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                appViewModel.navigate.goBack();
            }
        });

        // Toggles the answer button between an accent look with answerClickListener attached and a
        // grey look with no listener that cannot be clicked. The text is trimmed first, so
        // whitespace such as "   " counts as empty and disables the button.
        binding.bottomLayout.answerEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {

                if (s != null && !s.toString().trim().isEmpty()) {
                    binding.bottomLayout.answerBtn.setBackgroundResource(R.drawable.accent_corners_8dp_bg_ripple);
                    binding.bottomLayout.answerBtn.setOnClickListener(answerClickListener);
                    binding.bottomLayout.answerBtn.setClickable(true);
                    binding.bottomLayout.answerBtn.setFocusable(true);
                } else {
                    binding.bottomLayout.answerBtn.setBackgroundResource(R.drawable.neutral_300_corners_8dp_bg);
                    binding.bottomLayout.answerBtn.setOnClickListener(null);
                    binding.bottomLayout.answerBtn.setClickable(false);
                    binding.bottomLayout.answerBtn.setFocusable(false);
                }
            }
        });
    }

    private void updateGUI(final DirectMessageThreadDetail threadDetail) {

        // The previous detail is kept before it is overwritten so the answer-animation check below
        // can compare thread ids and see whether an answer already existed.
        final DirectMessageThreadDetail prevThreadDetail = this.threadDetail;
        this.threadDetail = threadDetail;

        // Restaurant info
        picasso.cancelRequest(binding.content.restaurantLogo);
        // The pending logo load for this view is cancelled just above, so a slow request from an
        // earlier thread cannot later overwrite this thread's logo or placeholder.
        if (threadDetail.getRestaurant() != null && threadDetail.getRestaurant().getLogoUrl() != null) {
            final int restaurantLogoWidth = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_width);
            final int restaurantLogoHeight = context.getResources().getDimensionPixelSize(R.dimen.bill_restaurant_logo_height);

            // Appends resize parameters to the logo URL, taken from the two dimension resources in
            // pixels. For example, 120 by 80 px gives ":resize/120x80:fit/contain:" followed by
            // the fixed background suffix.
            final String resizedUrl = threadDetail.getRestaurant().getLogoUrl() + ":resize/" + restaurantLogoWidth + "x" + restaurantLogoHeight + ":fit/contain:background/00000000.png";
            picasso
                    .load(resizedUrl)
                    .placeholder(R.drawable.ic_bill_restaurant_logo)
                    .error(R.drawable.ic_bill_restaurant_logo)
                    .into(binding.content.restaurantLogo);

            binding.content.restaurantTitle.setText(threadDetail.getRestaurant().getName());

        } else {
            // Without a logo URL the default drawable is set directly, and the name is still shown
            // when a restaurant object exists; otherwise the name is empty.
            binding.content.restaurantLogo.setImageResource(R.drawable.ic_bill_restaurant_logo);
            binding.content.restaurantTitle.setText(threadDetail.getRestaurant() != null ? threadDetail.getRestaurant().getName() : "");
        }

        // Feedback box
        if (this.threadDetail.getFeedbackBox() != null) {
            final DirectMessageThreadDetailFeedbackBox feedbackBox = this.threadDetail.getFeedbackBox();

            binding.content.feedbackBox.setVisibility(View.VISIBLE);
            binding.content.feedbackBoxHeader.setText(feedbackBox.getHeader() != null ? feedbackBox.getHeader().getText() : "");

            // Ratings are joined as "label: value" lines. For example, Food 5 and Service 4 give
            // "Food: 5\nService: 4\n", and the trim below drops the trailing newline. A null or
            // empty list gives empty text.
            final StringBuilder ratingsSB = new StringBuilder();
            if (feedbackBox.getRatings() != null && !feedbackBox.getRatings().isEmpty()) {
                for (DirectMessageThreadDetailFeedbackBox.Ratings rating : feedbackBox.getRatings()) {
                    ratingsSB.append(rating.getLabel()).append(": ").append(rating.getValue()).append("\n");
                }
            }
            binding.content.feedbackBoxRatings.setText(ratingsSB.toString().trim());

            // The note is hidden when it is missing or has empty text, and its text is reset so a
            // note from an earlier thread does not linger.
            if (feedbackBox.getNote() != null && !TextUtils.isEmpty(feedbackBox.getNote().getText())) {
                binding.content.feedbackBoxNote.setVisibility(View.VISIBLE);
                binding.content.feedbackBoxNote.setText(feedbackBox.getNote().getText());
            } else {
                binding.content.feedbackBoxNote.setVisibility(View.GONE);
                binding.content.feedbackBoxNote.setText("");
            }
        } else {
            binding.content.feedbackBox.setVisibility(View.GONE);
        }

        // Restaurant message
        final DirectMessage restaurantMsg = this.threadDetail.getDirectMessageThread() != null ? this.threadDetail.getDirectMessageThread().getRestaurantMessage() : null;
        if (restaurantMsg != null) {
            binding.content.restaurantMsgBoxContainer.setVisibility(View.VISIBLE);

            String restaurantMsgHeader = "";
            // The header is built only when both the restaurant and the timestamp exist, as name,
            // dot divider, formatted time. Otherwise it is blank while the message text is still
            // shown.
            if (this.threadDetail.getRestaurant() != null && restaurantMsg.getCreatedAt() != null) {
                restaurantMsgHeader = this.threadDetail.getRestaurant().getName() + context.getString(R.string.dot_divider) + TimeUtils.formatISO8601(context, restaurantMsg.getCreatedAt(), true);
            }
            binding.content.restaurantMsgBoxHeader.setText(restaurantMsgHeader);

            binding.content.restaurantMsgBoxText.setText(restaurantMsg.getText());
        } else {
            binding.content.restaurantMsgBoxContainer.setVisibility(View.GONE);
            binding.content.restaurantMsgBoxHeader.setText("");
            binding.content.restaurantMsgBoxText.setText("");
        }

        // Thread voucher
        binding.content.voucher.setVisibility(View.GONE);
        // The voucher view is reset to hidden, with no tag and no listener, before rebinding. A
        // thread without a voucher therefore keeps no click target from the previous thread.
        binding.content.voucher.setItemViewTag(null);
        binding.content.voucher.setItemViewClickListener(null);
        if (this.threadDetail.getVoucher() != null) {
            binding.content.voucher.setVisibility(View.VISIBLE);
            final VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(this.threadDetail.getVoucher());
            wrapper.getParams().setAlwaysHideSwitch(true).setIsSelected(false).setIsClickable(true).setNoMargin(true);

            binding.content.voucher.setVoucher(wrapper);
            // The Voucher itself is stored as the tag because voucherClickListener reads it back
            // from the clicked view to open the detail dialog.
            binding.content.voucher.setItemViewTag(this.threadDetail.getVoucher());
            binding.content.voucher.setItemViewClickListener(voucherClickListener);
        }

        // Customer answer; animate only when it has just appeared in the same thread
        final DirectMessage customerMsg = this.threadDetail.getDirectMessageThread() != null ? this.threadDetail.getDirectMessageThread().getCustomerAnswerMessage() : null;
        // True only when the new and previous details have the same thread id and the previous one
        // had no customer answer, meaning the answer has just appeared. Example: thread 7 with no
        // answer followed by thread 7 with an answer gives true. Opening thread 9, which already
        // has an answer, gives false, and so does the first detail ever, since prevThreadDetail is
        // null.
        boolean animateAnswerMsg = customerMsg != null && this.threadDetail != null && this.threadDetail.getDirectMessageThread() != null && this.threadDetail.getDirectMessageThread().getId() != null && prevThreadDetail != null && prevThreadDetail.getDirectMessageThread() != null && prevThreadDetail.getDirectMessageThread().getId() != null && this.threadDetail.getDirectMessageThread().getId().equals(prevThreadDetail.getDirectMessageThread().getId()) && prevThreadDetail.getDirectMessageThread().getCustomerAnswerMessage() == null;

        if (customerMsg != null) {
            String customerMsgHeader = "";
            if (customerMsg.getCreatedAt() != null) {
                customerMsgHeader = context.getString(R.string.you) + context.getString(R.string.dot_divider) + TimeUtils.formatISO8601(context, customerMsg.getCreatedAt(), true);
            }
            binding.content.answerBoxHeader.setText(customerMsgHeader);
            binding.content.answerBoxText.setText(customerMsg.getText());

            // Any running animation is stopped. The else branch then restores full alpha, scale
            // and position, so an interrupted entrance cannot leave the box partly faded or
            // shrunk.
            binding.content.answerBoxContainer.clearAnimation();
            binding.content.answerBoxContainer.animate().cancel();
            binding.content.answerBoxContainer.setVisibility(View.VISIBLE);
            if (animateAnswerMsg) {
                // The box starts invisible, at 20% of its size and 80dp lower, then grows and
                // rises into place over 500 ms with an overshoot.
                binding.content.answerBoxContainer.setAlpha(0.0f);
                binding.content.answerBoxContainer.setScaleX(0.2f);
                binding.content.answerBoxContainer.setScaleY(0.2f);
                binding.content.answerBoxContainer.setTranslationY(ViewUtils.convertDpToPx(context, 80.0f));

                binding.content.answerBoxContainer
                        .animate()
                        .alpha(1.0f)
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .translationY(0.0f)
                        .setInterpolator(new OvershootInterpolator())
                        .setDuration(500L)
                        .start();
            } else {
                binding.content.answerBoxContainer.setAlpha(1.0f);
                binding.content.answerBoxContainer.setScaleX(1.0f);
                binding.content.answerBoxContainer.setScaleY(1.0f);
                binding.content.answerBoxContainer.setTranslationY(0.0f);
            }
        } else {
            binding.content.answerBoxContainer.setVisibility(View.GONE);
            binding.content.answerBoxHeader.setText("");
            binding.content.answerBoxText.setText("");
        }
        // Once an answer exists, the closed notice is shown and the input bar is hidden, so only
        // one answer per thread can be sent from this screen.
        binding.content.closedMsgLayout.setVisibility(customerMsg != null ? View.VISIBLE : View.GONE);
        binding.bottomLayout.getRoot().setVisibility(customerMsg == null ? View.VISIBLE : View.GONE);

        // Mark as read
        if (this.threadDetail.getDirectMessageThread() != null && this.threadDetail.getDirectMessageThread().getId() != null && !this.threadDetail.getDirectMessageThread().isReadByCustomer()) {
            appViewModel.event.onDirectMessageMarkAsRead(this.threadDetail.getDirectMessageThread().getId());
        }
    }

    private void submitAnswer() {

        // The keyboard is hidden first, so it closes even when nothing is sent.
        ViewUtils.hideKeyboard(context, binding.bottomLayout.answerEdit);

        final String answerText = ViewUtils.getText(binding.bottomLayout.answerEdit).trim();
        if (!answerText.isEmpty()) {
            // The text field is not cleared here; it is cleared only by clearAnswer when the
            // fragment is hidden.
            if (threadDetail != null && threadDetail.getDirectMessageThread() != null && threadDetail.getDirectMessageThread().getId() != null) {
                appViewModel.event.onDirectMessageSendAnswer(threadDetail.getDirectMessageThread().getId(), answerText);
            }
        }
    }

    private void clearAnswer() {
        binding.bottomLayout.answerEdit.setText("");
    }


    /* LISTENERS */

    private final SmartOnClickListener answerClickListener = new SmartOnClickListener() {
        // Attached to the button only while the answer text is non-blank; see the watcher in
        // initGUI.
        @Override
        public void onSmartClick(View v) {

            submitAnswer();
        }
    };
    private final SmartOnClickListener voucherClickListener = new SmartOnClickListener() {
        @Override
        public void onSmartClick(View v) {

            // The tag is the Voucher set in updateGUI. It is null after the view is reset for a
            // thread without a voucher, and then the click is ignored.
            final Voucher voucher = (Voucher) v.getTag();
            if (voucher != null) {
                new VoucherDetailDialog(context, null).show(appViewModel, getViewLifecycleOwner(), voucher);
            }
        }
    };
}
