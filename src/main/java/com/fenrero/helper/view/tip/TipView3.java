/*
 * Shows a horizontal row of tip buttons, four fixed percentages plus a custom "other" entry, built
 * from the static DATA table, and reports choices to a TipManagerView.TipViewListener. Clicks go
 * from each TipView3Item through onItemClick to onBtnSelected. That method either selects a fixed
 * ratio or opens a dialog whose result goes through publishOtherValue. setTip pushes amounts in
 * from outside without notifying the listener, and refreshes the selection, the formatted tip
 * label and the emoji state. The dialogs read the amounts last stored by setTip, while selectedBtn
 * drives the highlight, the very-happy flag and the other button's emoji.
 */
package com.fenrero.helper.view.tip;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.TipView3Binding;
import com.fenrero.databinding.TipViewDialogBinding;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;

import java.math.BigDecimal;

public class TipView3 extends FrameLayout implements TipManagerView.TipViewInterface, TipView3Item.TipView3ItemListener{


	/**
	 * Button ids are not row positions; the row order comes from DATA, and these values are what
	 * listeners receive and what setTip accepts.
	 */
	public static final int BTN_20PCT_ID = 5;
	public static final int BTN_15PCT_ID = 3;
	public static final int BTN_10PCT_ID = 2;
	public static final int BTN_5PCT_ID = 1;
	public static final int BTN_OTHER_ID = 4;

	public static final BigDecimal BTN_20PCT_RATIO = new BigDecimal("0.20");
	public static final BigDecimal BTN_15PCT_RATIO = new BigDecimal("0.15");
	public static final BigDecimal BTN_10PCT_RATIO = new BigDecimal("0.10");
	public static final BigDecimal BTN_5PCT_RATIO = new BigDecimal("0.05");

	/**
	 * Maps a button id to its fixed tip ratio; the "other" id and any unknown id both give null,
	 * meaning the amount has to come from a custom value instead.
	 */
	public static BigDecimal getBtnRatio(int id){
		switch (id){
			case BTN_20PCT_ID:
				return BTN_20PCT_RATIO;
			case BTN_15PCT_ID:
				return BTN_15PCT_RATIO;
			case BTN_10PCT_ID:
				return BTN_10PCT_RATIO;
			case BTN_5PCT_ID:
				return BTN_5PCT_RATIO;
			case BTN_OTHER_ID:
				return null;
		}
		return null;
	}

	/**
	 * Row order of the buttons, left to right: bounce treats the first and last entries as the
	 * ends of the wave, and the scroll in publishOtherValue reveals the rightmost entry, the other
	 * button. The 5% entry has no GIF and the other entry has no icons until updateOtherEmoji
	 * fills them in.
	 */
	public static final TipView3Item.TipView3ItemData[] DATA = new TipView3Item.TipView3ItemData[]{
			new TipView3Item.TipView3ItemData(TipView3.BTN_20PCT_ID, TipView3.BTN_20PCT_RATIO, R.drawable.emoji_tip3_very_happy, R.drawable.emoji_tip3_very_happy_gif, R.string.tip_label_20_percent),
			new TipView3Item.TipView3ItemData(TipView3.BTN_15PCT_ID, TipView3.BTN_15PCT_RATIO, R.drawable.emoji_tip3_happy, R.drawable.emoji_tip3_happy_gif, R.string.tip_label_15_percent),
			new TipView3Item.TipView3ItemData(TipView3.BTN_10PCT_ID, TipView3.BTN_10PCT_RATIO, R.drawable.emoji_tip3_smile, R.drawable.emoji_tip3_smile_gif, R.string.tip_label_10_percent),
			new TipView3Item.TipView3ItemData(TipView3.BTN_5PCT_ID, TipView3.BTN_5PCT_RATIO, R.drawable.emoji_tip3_neutral, null, R.string.tip_label_5_percent),
			new TipView3Item.TipView3ItemData(TipView3.BTN_OTHER_ID, null, null, null, R.string.tip_label_4),
	};

	private int billDecimalPoints;
	private int tipDecimalPoints;

	private TipView3Binding binding;
	private TipView3ItemOther itemOther = null;
	private TipManagerView.TipViewListener listener = null;
	/**
	 * Holds one of the BTN_*_ID values or TipManagerView.SELECTION_NONE; updateVeryHappy and
	 * updateOtherEmoji read it, so setSelection has to run before them.
	 */
	private int selectedBtn = TipManagerView.SELECTION_NONE;

	private BigDecimal otherValue = null;//selected other value

	private BigDecimal totalWithoutTip = BigDecimal.ZERO;

	private String currency = "CZK";
	private boolean isVeryHappy = false;

	/**
	 * Set when the first button starts bouncing and cleared when the last one settles, so bounce
	 * calls during a running wave are ignored.
	 */
	private boolean isBounceAnimPending = false;

	private boolean showTipValueLabel = true;



	public TipView3(Context context) {
		super(context);
		init();
	}

	public TipView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TipView3(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public TipView3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init(){
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_view_3, this, true);
		initUI();
	}

	@Override
	public void setBusinessType(String businessType) {
		if("GASTRO".equals(businessType)){
			binding.title.setText(R.string.tip_3_title_gastro);
		}else{
			binding.title.setText(R.string.tip_3_title);
		}
	}

	@Override
	public void setTipHandling(String tipHandling) {
		//N/A
	}

	@Override
	public void onItemClick(TipView3Item btn) {
		onBtnSelected(btn.getData());
	}

	@Override
	public void setListener(TipManagerView.TipViewListener l) {
		this.listener = l;
	}

	@Override
	public TipManagerView.TipViewListener getListener() {
		return listener;
	}

	/**
	 * Doesn't notify listener
	 * @param selectedBtn - see BTN_*_ID, -1 to not apply any selection
	 */
	@Override
	public void setTip(int selectedBtn, BigDecimal total, BigDecimal totalWithoutTip, BigDecimal tip, String currency, int billDecimalPoints, int tipDecimalPoints, boolean showTipLabel) {
		// Amounts are stored even when nothing is selected, because the "other" dialogs later read
		// totalWithoutTip, currency and the decimal counts.
		this.totalWithoutTip = totalWithoutTip;
		this.currency = currency;
		this.billDecimalPoints = billDecimalPoints;
		this.tipDecimalPoints = tipDecimalPoints;
		this.showTipValueLabel = showTipLabel;

		String valueStr = PriceUtils.formatPrice(tip, currency, tipDecimalPoints);
		binding.value.setText(valueStr);

		if(selectedBtn != TipManagerView.SELECTION_NONE) {
			setSelection(selectedBtn);
			if(selectedBtn == BTN_OTHER_ID){
				otherValue = tip;
			}
			setErrorShown(false);

			// Example: a tip of 15 on totalWithoutTip 100 gives 0.15, which marks the view very
			// happy and gives the other button the happy GIF; a non-positive total gives -1, which
			// resets the other button.
			double ratio = calculateTioRatio(totalWithoutTip, tip);
			updateVeryHappy(ratio);
			updateOtherEmoji(ratio);
		}else{
			// With no selection only the label is hidden; the previous highlight and emoji state
			// stay as they were.
			binding.value.setVisibility(GONE);
		}
	}

	@Override
	public boolean isVeryHappy() {
		return isVeryHappy;
	}

	@Override
	public int getSelectedBtn() {
		return selectedBtn;
	}

	@Override
	public void bounce() {
		// Only one wave at a time, since startBounceAnim cancels each view's running animation
		// before starting.
		if(isBounceAnimPending){
			return;
		}
		int bounceDelay = 0;
		int bounceDelayDif = 50;
		// Each button starts 50 ms after the previous one; with the five DATA entries the delays
		// run 0 to 200 ms, and at 150 ms up plus 150 ms down the wave ends about 500 ms after the
		// call.
		for(int i = 0; i < binding.btns.getChildCount(); i++){
			View child = binding.btns.getChildAt(i);

			startBounceAnim(child, bounceDelay, (i == 0), (i == binding.btns.getChildCount() - 1));
			bounceDelay += bounceDelayDif;
		}
		// The error label replaces the tip value label until a later setTip with a selection hides
		// it again.
		setErrorShown(true);
	}



	private void initUI(){
		// Children are rebuilt from DATA; setSelection casts every child to TipView3Item, so
		// nothing else may be added to btns.
		binding.btns.removeAllViews();
		int itemWidth = calculateItemWidth();

		for(TipView3Item.TipView3ItemData data : DATA){
			TipView3Item item;
			if(data.getId() == BTN_OTHER_ID){
				// The other button is kept in itemOther so updateOtherEmoji can change its icon
				// and width later.
				item = itemOther = new TipView3ItemOther(getContext());
			}else{
				item = new TipView3Item(getContext());
			}
			item.setData(data, true);

			item.setListener(this);
			item.setSelected(false);
			binding.btns.addView(item);

			//fixed size for all but the other button
			if(data.getId() != BTN_OTHER_ID) {
				item.setBtnWidth(itemWidth);
			}
		}
		// Starts the other button in its empty, fixed-width state.
		updateOtherEmoji(-1);
	}

	private void onBtnSelected(TipView3Item.TipView3ItemData data){
		if(data.getId() == BTN_OTHER_ID){
			// With touch exploration on, the percentage picker is skipped and the plain amount
			// editor opens with 0.
			if(Utils.isTouchExplorationEnabled(getContext())){
				showEditDialog(BigDecimal.ZERO);
			}else{
				showOtherDialog();
			}
		}else{
			setSelection(data.getId());
			// otherValue is cleared before notifying, so listeners get a null custom amount
			// together with the fixed ratio.
			otherValue = null;
			if(listener != null){
				listener.onTipViewChanged(data.getId(), data.getRatio(), otherValue);
			}
		}
	}

	private void setSelection(int id){
		this.selectedBtn = id;
		for(int i = 0; i < binding.btns.getChildCount(); i++){
			// Only the matching button is highlighted and animates its GIF; the rest fall back to
			// static icons.
			TipView3Item item = (TipView3Item) binding.btns.getChildAt(i);
			boolean selected = (id == item.getData().getId());
			item.setSelected(selected);
			item.setGifEnabled(selected);
		}
	}

	private void showOtherDialog(){
		// The picker either publishes a final amount directly or passes a BigDecimal to the
		// free-text editor as its initial text.
		TipView3OtherDialog dialog = new TipView3OtherDialog(getContext(), new TipView3OtherDialog.TipView3OtherDialogListener() {
			@Override
			public void onOtherClicked(BigDecimal ratio) {
				showEditDialog(ratio);
			}

			@Override
			public void onConfirmClicked(BigDecimal value) {
				publishOtherValue(value);
			}
		});
		dialog.show(totalWithoutTip, currency, billDecimalPoints, tipDecimalPoints);
	}

	private void showEditDialog(BigDecimal initialValue){


		// This local binding belongs to the dialog layout and shadows the view's own binding field
		// inside this method.
		final TipViewDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_view_dialog, null, false);
		binding.title.setText(getContext().getString(R.string.tip_dialog_title, PriceUtils.formatCurrency(currency)));
		binding.edit.setText(initialValue.toPlainString());

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(null);
		builder.setView(binding.getRoot());
		builder.setCancelable(true);
		// Confirm and the keyboard Done action below both parse the text, publish it and close the
		// dialog.
		builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
			publishOtherValue(binding.edit);
			dialog.dismiss();
		});
		builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

		AlertDialog dialog = builder.create();

		binding.edit.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				ViewUtils.hideKeyboard(getContext(), binding.edit);
				publishOtherValue(binding.edit);
				dialog.dismiss();
				return true;
			}
			return false;
		});
		Window window = dialog.getWindow();
		if(window != null){
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			binding.edit.requestFocus();
		}
		dialog.show();

		// The width, 90% of the portrait screen width, is applied after show() to the window
		// created for the dialog.
		if(window != null){
			window.setLayout(ViewUtils.getPortraitScreenWidthPortion(getContext(), 0.9F), ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	private void publishOtherValue(EditText valueEdit){
		BigDecimal value = parseValue(valueEdit);
		publishOtherValue(value);
	}

	private void publishOtherValue(BigDecimal value){
		// Notifies with a null ratio, so listeners take the tip from value; the delayed scroll
		// then brings the rightmost button into view.
		setSelection(BTN_OTHER_ID);
		otherValue = value;
		if(listener != null){
			listener.onTipViewChanged(selectedBtn, null, value);
		}
		//scroll to right side
		binding.horizontalScroll.postDelayed(() -> binding.horizontalScroll.smoothScrollTo(binding.horizontalScroll.getWidth(), 0), 200);
	}

	/**
	 * Text that BigDecimal cannot parse, and any negative number, becomes zero: "abc" and "-5"
	 * both publish 0, while "12.50" publishes 12.50.
	 */
	private BigDecimal parseValue(EditText valueEdit){
		BigDecimal value;
		try{
			value = new BigDecimal(valueEdit.getText().toString());
		}catch (Exception e){
			value = BigDecimal.ZERO;
		}
		if(value.signum() < 0){
			value = BigDecimal.ZERO;
		}
		return value;
	}

	private void startBounceAnim(final View view, long startDelay, final boolean isFirstInRow, final boolean isLastInRow){
		view.clearAnimation();
		view.animate().cancel();
		if(isFirstInRow){
			// The first button marks the wave as running and turns on drawing outside the parent,
			// which the last button turns off again.
			isBounceAnimPending = true;
			ViewUtils.setAnimationOutsideParentEnabled(view, true, false);
		}
		// Moves up by 8 dp, since a negative Y translation is upward, then back to 0.
		int offset = -ViewUtils.convertDpToPx(getContext(), 8);
		view.animate()
				.translationY(offset)
				.setDuration(150)
				.setInterpolator(new AccelerateInterpolator())
				.setStartDelay(startDelay)
				.withEndAction(() -> {
					view.animate()
							.translationY(0)
							.setDuration(150)
							.setInterpolator(new DecelerateInterpolator())
							.withEndAction(() -> {
								// Only the last button's return resets the flag, because its start
								// delay is the largest and it finishes last.
								if(isLastInRow){
									//last ended
									isBounceAnimPending = false;
									ViewUtils.setAnimationOutsideParentEnabled(view, false, false);
								}
							})
							.start();
				})
				.start();
	}

	/**
	 *
	 * @param error true - error is shown instead of tip value label
	 */
	private void setErrorShown(boolean error){
		// The value label is hidden while the error shows, and also whenever setTip turned off
		// showTipValueLabel.
		binding.error.setVisibility((error ? VISIBLE : GONE));
		binding.value.setVisibility((error || !showTipValueLabel ? GONE : VISIBLE));
	}

	private int calculateItemWidth(){
		Resources resources = getContext().getResources();
		int availableWidth = ViewUtils.getScreenWidth(getContext()) - resources.getDimensionPixelSize(R.dimen.tip_view_3_btns_padding_left);
		// Sizes fixed buttons so about 3.4 fit into the width left after the padding; for example
		// 1040 px available gives 306 minus the spacing, and the result is then clamped to the min
		// and max dimensions.
		int itemWidth = Math.round(availableWidth / 3.4F) - resources.getDimensionPixelSize(R.dimen.tip_view_3_btns_space);

		//clamp
		int minWidth = resources.getDimensionPixelSize(R.dimen.tip_view_3_btn_width_min);
		int maxWidth = resources.getDimensionPixelSize(R.dimen.tip_view_3_btn_width_max);
		if(itemWidth < minWidth){
			itemWidth = minWidth;
		}else if(itemWidth > maxWidth){
			itemWidth = maxWidth;
		}

		return itemWidth;
	}

	/**
	 * @return -1 if tip ratio can't be calculated
	 */
	private double calculateTioRatio(BigDecimal total, BigDecimal tip){
		// Zero or negative totals give -1 instead of dividing, and updateOtherEmoji treats that as
		// unknown.
		if(total.compareTo(BigDecimal.ZERO) <= 0){
			return -1;
		}
		BigDecimal ratio = tip.divide(total, DnzScaleContext.DEFAULT_CALCULATION.getScale(), DnzScaleContext.DEFAULT_CALCULATION.getRoundingMode());
		return ratio.doubleValue();
	}

	private void updateVeryHappy(double ratio){
		// The 20% and 15% buttons always count; any other selection counts from a ratio of 0.15
		// up, for example a custom 16 on 100.
		isVeryHappy = (selectedBtn == BTN_20PCT_ID) || (selectedBtn == BTN_15PCT_ID) || (ratio >= 0.15);
	}

	/**
	 *
	 * @param ratio -1 if unknown
	 */
	private void updateOtherEmoji(double ratio){
		if(itemOther == null){
			return;
		}
		Integer emojiId = null;
		Integer gifEmojiId = null;
		// The other button shows no emoji and keeps its own fixed width until it is selected with
		// a known ratio.
		if((selectedBtn != BTN_OTHER_ID) || (ratio < 0)){
			//not selected or unknown
			emojiId = null;
			itemOther.getData().setIconResId(emojiId);
			itemOther.getData().setIconGifResId(gifEmojiId);
			itemOther.setGifEnabled(false);

			int width = getContext().getResources().getDimensionPixelSize(R.dimen.tip_view_3_btn_other_width);
			itemOther.setBtnWidth(width);
			return;
		}
		// Upper bounds are inclusive: 0 alone is sad, up to 0.05 neutral, up to 0.10 smile, up to
		// 0.15 happy, and above that very happy. The first two use static icons, the rest GIFs.
		if(ratio == 0){
			emojiId = R.drawable.emoji_tip3_sad;
		}else if(ratio <= 0.05){
			emojiId = R.drawable.emoji_tip3_neutral;
		}else if(ratio <= 0.10){
			gifEmojiId = R.drawable.emoji_tip3_smile_gif;
		}else if(ratio <= 0.15){
			gifEmojiId = R.drawable.emoji_tip3_happy_gif;
		}else{
			gifEmojiId = R.drawable.emoji_tip3_very_happy_gif;
		}
		itemOther.getData().setIconResId(emojiId);
		itemOther.getData().setIconGifResId(gifEmojiId);
		itemOther.setGifEnabled(true);

		itemOther.setBtnWidth(calculateItemWidth());
	}

}
