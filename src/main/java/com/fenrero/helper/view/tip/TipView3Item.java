/*
 * Draws one tip button, an icon or animated GIF above a label, from a TipView3ItemData and
 * forwards clicks on its inner button to a TipView3ItemListener. setData and setGifEnabled both
 * redraw through updateUI, which picks the GIF, the static icon or nothing. setSelected swaps the
 * label color and the background.
 */
package com.fenrero.helper.view.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.TipView3ItemBinding;
import com.fenrero.helper.utils.ViewUtils;

import java.math.BigDecimal;

import pl.droidsonroids.gif.GifDrawable;

public class TipView3Item extends FrameLayout {

	public interface TipView3ItemListener{
		void onItemClick(TipView3Item item);
	}


	/**
	 * Describes one button; id, ratio and label are fixed, while the two icon ids can be swapped
	 * and take effect on the next updateUI.
	 */
	public static class TipView3ItemData{

		private final int id;
		private final BigDecimal ratio;
		/**
		 * Items hold the DATA objects themselves, so these setters change the static DATA entry.
		 */
		private Integer iconResId;
		private Integer iconGifResId;
		private final int labelResId;

		public TipView3ItemData(int id, BigDecimal ratio, Integer iconResId, Integer iconGifResId, int labelResId) {
			this.id = id;
			this.ratio = ratio;
			this.iconResId = iconResId;
			this.iconGifResId = iconGifResId;
			this.labelResId = labelResId;
		}

		public int getId() {
			return id;
		}

		public BigDecimal getRatio() {
			return ratio;
		}

		public Integer getIconResId() {
			return iconResId;
		}

		public Integer getIconGifResId() {
			return iconGifResId;
		}

		public int getLabelResId() {
			return labelResId;
		}

		public void setIconResId(Integer iconResId) {
			this.iconResId = iconResId;
		}

		public void setIconGifResId(Integer iconGifResId) {
			this.iconGifResId = iconGifResId;
		}
	}



	protected TipView3ItemBinding binding;
	protected TipView3ItemData data;
	/**
	 * When false, only the static icon is used even if a GIF id exists.
	 */
	protected boolean gifEnabled = true;

	protected TipView3ItemListener listener = null;

	public TipView3Item(Context context) {
		super(context);
		init();
	}

	public TipView3Item(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TipView3Item(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public TipView3Item(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	protected void init(){
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_view_3_item, this, true);
		// The click handler sits on the inner btn view, not on this frame.
		binding.btn.setOnClickListener(v -> {
			if(listener != null){
				listener.onItemClick(TipView3Item.this);
			}
		});
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if (selected) {
			binding.label.setTextColor(getContext().getResources().getColor(R.color.tip_view_3_text_selected));
			binding.btn.setBackgroundResource(R.drawable.tip_view_3_item_bg_selected);

		} else {
			binding.label.setTextColor(getContext().getResources().getColor(R.color.neutral_500));
			binding.btn.setBackgroundResource(R.drawable.tip_view_3_item_bg_ripple);
		}
	}

	public void setListener(TipView3ItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Must be called before setGifEnabled, because updateUI reads data.
	 */
	public void setData(TipView3ItemData data, boolean gifEnabled) {
		this.data = data;
		this.gifEnabled = gifEnabled;
		updateUI();
	}

	public TipView3ItemData getData() {
		return data;
	}

	public void setGifEnabled(boolean gifEnabled) {
		this.gifEnabled = gifEnabled;
		updateUI();
	}

	public void setBtnWidth(int width){
		ViewUtils.setWidth(binding.btn, width);
	}



	private void updateUI(){
		//gif
		binding.icon.setVisibility(GONE);
		binding.icon.setImageDrawable(null);
		binding.iconGif.setVisibility(GONE);
		binding.iconGif.setImageDrawable(null);
		// Both views are cleared first so that switching to the icon or to nothing leaves no
		// earlier image. The GIF is used only when enabled and loadGif returns a drawable;
		// otherwise a non-null icon id is shown.
		GifDrawable gifDrawable = ViewUtils.loadGif(getContext(), data.getIconGifResId());
		if (gifEnabled && gifDrawable != null) {
			showGif(gifDrawable);
		} else if (data.getIconResId() != null) {
			binding.icon.setVisibility(VISIBLE);
			binding.icon.setImageResource(data.getIconResId());
		}
		binding.label.setText(data.getLabelResId());
	}

	private void showGif(GifDrawable gifDrawable) {
		// A loop count of 0 makes the GIF repeat without end.
		gifDrawable.setLoopCount(0);
		binding.iconGif.setVisibility(VISIBLE);
		binding.iconGif.setImageDrawable(gifDrawable);
	}

}
