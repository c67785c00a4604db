/*
 * Shows one loyalty voucher picked from a list as a tappable strip, or hides itself when there is
 * nothing to show. setVouchers stores the listener, sorts the list with Voucher.sort, picks one
 * entry with selectVoucher, and then updateUI decides which section is visible: the reward strip,
 * the about-to-expire alert, or the progress/offer row. setRoundCorners changes only backgrounds
 * and the divider, and it re-runs updateUI, so it can be called before or after setVouchers. A tap
 * on whichever section is visible passes the selected voucher to the listener.
 */
package com.fenrero.helper.view.loyalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherItemViewBinding;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Voucher;

import java.text.MessageFormat;
import java.util.List;

public class VoucherItemView extends FrameLayout {

    /**
     * Callback fired when the visible section is tapped; it receives the voucher that is selected
     * at the moment of the tap.
     */
    public interface Listener {
        void onShowVoucherDetail(Voucher voucher);
    }

    /**
     * selectedVoucher and vouchers are cleared together by setVouchers; updateUI hides the root
     * whenever either of them is null.
     */
    private Voucher selectedVoucher = null;
    private Voucher.Vouchers vouchers = null;
    /**
     * May be null; every click handler checks it before calling, so a tap with no listener does
     * nothing.
     */
    private Listener listener = null;
    private boolean roundCorners = false;

    private VoucherItemViewBinding binding;

    public VoucherItemView(Context context) {
        super(context);
        init();
    }

    public VoucherItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // binding.root is that child; hiding it leaves this view itself visible but empty.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.voucher_item_view, this, true);
        // Starts hidden, because a null list clears the state and updateUI sets the root to GONE.
        setVouchers(null, null);
    }

    public void setVouchers(List<Voucher> list, Listener listener) {
        // The listener is replaced even when the list is empty, so setVouchers(null, null) also
        // drops any earlier listener.
        this.listener = listener;

        if (list == null || list.isEmpty()) {
            this.selectedVoucher = null;
            this.vouchers = null;
            updateUI();
            return;
        }
        // Voucher.sort splits the list into the reward, before-start, progress and offer groups
        // that selectVoucher reads.
        this.vouchers = Voucher.sort(list);
        this.selectedVoucher = selectVoucher();
        updateUI();
    }

    public Voucher getSelectedVoucher() {
        return this.selectedVoucher;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
        updateUI();
    }

    /**
     * Picks by fixed priority: the first reward, else the first before-start reward, else the
     * first progress, else the first offer. For example, a list holding one offer and one progress
     * selects the progress. It returns null when all four groups are empty, and updateUI then
     * hides the view.
     */
    private Voucher selectVoucher() {
        if (this.vouchers == null) return null;
        if (!this.vouchers.getRewards().isEmpty()) {
            return this.vouchers.getRewards().get(0);
        }
        if (!this.vouchers.getRewardsBeforeStart().isEmpty()) {
            return this.vouchers.getRewardsBeforeStart().get(0);
        }
        if (!this.vouchers.getProgresses().isEmpty()) {
            return this.vouchers.getProgresses().get(0);
        }
        if (!this.vouchers.getOffers().isEmpty()) {
            return this.vouchers.getOffers().get(0);
        }
        return null;
    }

    private void updateUI() {
        if (this.selectedVoucher == null || this.vouchers == null) {
            binding.root.setVisibility(GONE);
            return;
        }
        binding.root.setVisibility(VISIBLE);

        // The three branches below each set the visibility of divider, progress, voucher and
        // voucherAlert, so switching vouchers never leaves a section from the previous one
        // showing.
        if (this.selectedVoucher.isReward()) {
            if (this.selectedVoucher.isRewardAboutToExpire()) {
                binding.divider.setVisibility(GONE);
                binding.progress.setVisibility(GONE);
                binding.voucher.setVisibility(GONE);
                binding.voucherAlert.setVisibility(VISIBLE);
                binding.voucherAlertText.setText(getContext().getString(R.string.voucher_about_to_expire, this.selectedVoucher.getTitle()));
                // The handler reads the selectedVoucher field when the click happens, not when it
                // is set. A handler left on a now-hidden section would therefore report the latest
                // selection. Handlers are replaced on every updateUI call.
                binding.voucherAlert.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        if (listener != null) {
                            listener.onShowVoucherDetail(selectedVoucher);
                        }
                    }
                });
            } else {
                binding.divider.setVisibility(GONE);
                binding.progress.setVisibility(GONE);
                binding.voucher.setVisibility(VISIBLE);
                binding.voucherAlert.setVisibility(GONE);
                binding.voucherText.setText(this.selectedVoucher.getTitle());
                binding.voucher.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View v) {
                        if (listener != null) {
                            listener.onShowVoucherDetail(selectedVoucher);
                        }
                    }
                });
            }
        } else if (this.selectedVoucher.isOffer() || this.selectedVoucher.isProgress()) {
            binding.divider.setVisibility(VISIBLE);
            binding.progress.setVisibility(VISIBLE);
            binding.voucher.setVisibility(GONE);
            binding.voucherAlert.setVisibility(GONE);
            // Offers and progresses both take their title from getProgress(), so both need a
            // progress object.
            binding.progressText.setText(this.selectedVoucher.getProgress().getTitle());
            binding.progress.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    if (listener != null) {
                        listener.onShowVoucherDetail(selectedVoucher);
                    }
                }
            });

            if (this.selectedVoucher.isOffer()) {
                binding.progressValue.setVisibility(GONE);
            } else {
                binding.progressValue.setVisibility(VISIBLE);
                // For a progress with current 3 and max 10, the visible text is "3/10" and the
                // content description is cd_n_from_m filled with the same two values. Offers hide
                // this value.
                String cd = MessageFormat.format(getContext().getString(R.string.cd_n_from_m), this.selectedVoucher.getProgress().getCurrent(), this.selectedVoucher.getProgress().getMax());
                binding.progressValue.setContentDescription(cd);
                binding.progressValue.setText(MessageFormat.format("{0}/{1}", this.selectedVoucher.getProgress().getCurrent(), this.selectedVoucher.getProgress().getMax()));
            }
        } else {
            // A voucher that is neither a reward, an offer nor a progress hides the root, but
            // execution still continues into the corner block below.
            binding.root.setVisibility(GONE);
        }

        // Runs after the type branches and overrides their divider setting. With round corners the
        // divider is always hidden. Without them it is hidden only for rewards, which matches the
        // branches above.
        if (this.roundCorners) {
            binding.divider.setVisibility(GONE);
            binding.progress.setBackgroundResource(R.drawable.white_corners_8dp_bg_ripple);
            binding.voucher.setBackgroundResource(R.drawable.salad_100_corners_8dp_bg_ripple);
            binding.voucherAlert.setBackgroundResource(R.drawable.pumpkin_100_corners_8dp_bg_ripple);
        } else {
            binding.divider.setVisibility(this.selectedVoucher.isReward() ? GONE : VISIBLE);
            binding.progress.setBackgroundResource(R.drawable.white_background_ripple);
            binding.voucher.setBackgroundResource(R.drawable.salad_100_background_ripple);
            binding.voucherAlert.setBackgroundResource(R.drawable.pumpkin_100_background_ripple);
        }
    }
}
