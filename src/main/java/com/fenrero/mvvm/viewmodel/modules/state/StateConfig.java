package com.fenrero.mvvm.viewmodel.modules.state;

import android.view.WindowManager;

import com.fenrero.R;
import com.fenrero.helper.utils.FragmentUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Package-private fluent builder; each setter returns this so calls can be chained from build().
 */
public class StateConfig {

	/**
	 * Int values for abTitleSize.
	 */
	public static final int TITLE_SIZE_AUTO = 0;
	public static final int TITLE_SIZE_NORMAL = 1;

	/**
	 * Int values for abIconsColorShade; pick the one that contrasts with the action bar
	 * background.
	 */
	public static final int SHADE_DARK = 0;
	public static final int SHADE_LIGHT = 1;

	// Fragment helper identifiers.
	static final int TAG_HELPER = 0;

	/**
	 * Tag values must stay distinct because they are stored in a set of integers.
	 */
	static final int TAG_LOGOUT_CLEAN_UP = 1;
	static final int TAG_BILL_HELPER = 2;
	static final int TAG_BILL_CLEAN_UP = 3;
	static final int TAG_ADD_PAYMENT_METHOD_HELPER = 4;
	static final int TAG_ADD_POS_CARD_HELPER = 5;
	static final int TAG_RESTAURANT_DETAIL_HELPER = 6;
	static final int TAG_POSTPONE_URL_TAG = 7;

	// ----- Factories and main config properties -----
	FragmentUtils.FragmentFactory fragmentFactory = null;
	/**
	 * A set, so adding the same tag twice keeps only one entry.
	 */
	Set<Integer> tags = new HashSet<>();

	// ----- Navigation -----
	boolean navigationVisible = false;

	// ----- Action bar -----
	boolean abVisible = true;

	/** Define if up button should be shown as main action button. */
	boolean abShowUpBtn = false;

	/** Is used only for the position of up button or menu icons. */
	int abButtonBalance = 0;

	/** Maximum lines of action bar title. */
	int abTitleMaxLines = 1;

	/** Text color. */
	int abTitleTextColorResId = R.color.neutral_900;

	/** Size of action bar title. */
	int abTitleSize = TITLE_SIZE_AUTO;

	/** Action bar background color. */
	int abBackgroundColorResId = R.color.colorSurface;

	/**
	 * Define shade of icons in action bar. One of [SHADE_DARK, SHADE_LIGHT].
	 * Should be changes based on background color.
	 */
	int abIconsColorShade = SHADE_DARK;

	// ----- Layout insets -----
	boolean insetTopCustom = false;

	boolean insetBottomCustom = false;

	int insetBottomBackgroundColorResId = R.color.colorSurface;

	// ----- View padding -----
	/**
	 * When set to true content padding is explicitly set to zero, otherwise value provided by resource is used.
	 */
	boolean contentPaddingCustom = false;

	// ----- Keyboard behavior
	int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

	// ----- Back stack behavior -----
	String backStateName = null;

	/**
	 * Only way to get an instance, since the constructor is private; starts from the field
	 * defaults.
	 */
	static StateConfig build() {
		return new StateConfig();
	}

	private StateConfig() {
		// --- Suppress access ---
	}

	StateConfig fragmentFactory(FragmentUtils.FragmentFactory fragmentFactory) {

		this.fragmentFactory = fragmentFactory;
		return this;

	}

	/**
	 * Adds to the existing tags rather than replacing them.
	 */
	StateConfig addTags(Integer... tags) {

		this.tags.addAll(Arrays.asList(tags));
		return this;

	}

	StateConfig navigationVisible(boolean isVisible) {

		this.navigationVisible = isVisible;
		return this;

	}

	StateConfig actionBarVisible(boolean isVisible) {

		this.abVisible = isVisible;
		return this;

	}

	/**
	 * btnBalance only shifts the position of the up button or menu icons.
	 */
	StateConfig actionBarSetup(boolean showUpBtn, int btnBalance) {

		this.abShowUpBtn = showUpBtn;
		this.abButtonBalance = btnBalance;
		return this;

	}

	StateConfig actionBarTitleMaxLines(int maxLines) {

		this.abTitleMaxLines = maxLines;
		return this;

	}

	StateConfig actionBarTitleTextColorResId(int colorResId) {

		this.abTitleTextColorResId = colorResId;
		return this;

	}

	StateConfig actionBarTitleSize(int titleSize) {

		this.abTitleSize = titleSize;
		return this;

	}

	StateConfig actionBarBackgroundColorResId(int colorResId) {

		this.abBackgroundColorResId = colorResId;
		return this;

	}

	StateConfig actionBarIconsColorShade(int shade) {

		this.abIconsColorShade = shade;
		return this;

	}

	StateConfig insetTopCustom(boolean useCustom) {

		this.insetTopCustom = useCustom;
		return this;

	}

	StateConfig insetBottomCustom(boolean useCustom) {

		this.insetBottomCustom = useCustom;
		return this;

	}

	StateConfig insetBottomBackgroundColorResId(int colorResId) {

		this.insetBottomBackgroundColorResId = colorResId;
		return this;

	}

	StateConfig contentPaddingCustom(boolean useCustom) {

		this.contentPaddingCustom = useCustom;
		return this;

	}

	/**
	 * Expects a WindowManager.LayoutParams SOFT_INPUT_* value; the default is adjust-resize.
	 */
	StateConfig softInputMode(int softInputMode) {

		this.softInputMode = softInputMode;
		return this;

	}

	/**
	 * Null, the default, means no back state name is set.
	 */
	StateConfig backStateName(String backStateName) {

		this.backStateName = backStateName;
		return this;

	}

}
