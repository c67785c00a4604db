/*
 * Static helpers for Android views that measure the screen and system bars, add up view offsets,
 * change layout params, show or hide the keyboard, build styled and clickable text, tint views and
 * load GIFs. Every screen and bar measurement has two paths, chosen per call by InsetsManager's
 * isInsetsEnabled flag: window metrics minus system-bar insets, or the legacy Display and platform
 * dimen lookups. The text helpers share one pipeline. They build a SpannableStringBuilder, compute
 * a character range for each link, attach a clickable span and a colour span made by the private
 * factories, then install LinkMovementMethod so the spans receive taps. The class keeps no state
 * beyond one constant.
 */
package com.fenrero.helper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.Bill;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class ViewUtils {

    /**
     * Alpha for dimmed images on the 0 to 255 scale, so 128 draws the image at about half opacity.
     */
    private static final int DIM_IMAGE_ALPHA = 128;

    /**
     * smallestScreenWidthDp does not change on rotation, so a device with a 600dp or wider short
     * side counts as a tablet in both orientations.
     */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        if (InsetsManager.Companion.getInstance().isInsetsEnabled()) {
            // In the insets path the width is the current window bounds minus the left and right
            // system-bar insets. For example, bounds 2400 wide with a 132 px right inset give
            // 2268.
            WindowMetrics windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context);
            Insets systemInsets = windowMetrics.getWindowInsets().getInsets(WindowInsetsCompat.Type.systemBars());
            int totalWidthDiff = systemInsets.left + systemInsets.right;
            return windowMetrics.getBounds().width() - totalWidthDiff;
        } else {
            // The legacy path reads the default display size and subtracts no insets itself.
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point p = new Point();
            display.getSize(p);
            return p.x;
        }
    }

    public static int getScreenHeight(Context context) {
        if (InsetsManager.Companion.getInstance().isInsetsEnabled()) {
            // Same as the width, with the top and bottom insets taken off the window height.
            WindowMetrics windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context);
            Insets systemInsets = windowMetrics.getWindowInsets().getInsets(WindowInsetsCompat.Type.systemBars());
            int totalHeightDiff = systemInsets.top + systemInsets.bottom;
            return windowMetrics.getBounds().height() - totalHeightDiff;
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point p = new Point();
            display.getSize(p);
            return p.y;
        }
    }

    /**
     * Rounds to the nearest pixel. For example, a 2000 px height and ratio 0.4 give 800.
     */
    public static int getScreenHeightPortion(Context context, float ratio) {
        return Math.round(getScreenHeight(context) * ratio);
    }

    /**
     * Takes the shorter side, so a 1080 by 2340 screen gives 1080 in either orientation.
     */
    public static int getPortraitScreenWidth(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    public static int getPortraitScreenWidthPortion(Context context, float ratio) {
        return Math.round(getPortraitScreenWidth(context) * ratio);
    }

    /**
     * The insets path takes the top system-bar inset as the status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        if (InsetsManager.Companion.getInstance().isInsetsEnabled()) {
            WindowMetrics windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context);
            Insets systemInsets = windowMetrics.getWindowInsets().getInsets(WindowInsetsCompat.Type.systemBars());
            return systemInsets.top;
        } else {
            // The legacy path looks up the platform dimen by name and returns 0 when the
            // identifier resolves to 0 (not found).
            int identifier = context.getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        if (InsetsManager.Companion.getInstance().isInsetsEnabled()) {
            WindowMetrics windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context);
            Insets systemInsets = windowMetrics.getWindowInsets().getInsets(WindowInsetsCompat.Type.systemBars());
            return systemInsets.bottom;
        } else {
            int identifier = context.getResources().getIdentifier("navigation_bar_height",
                    "dimen", "android");
            return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
        }
    }

    /**
     * Resolves the theme's actionBarSize attribute and converts its complex dimension with the
     * current display metrics.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true);
        return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
    }

    /**
     * Adds getLeft of the view and of each ancestor until it reaches the view whose parent is the
     * root view; that ancestor's own left is included. Each ancestor must be a View, because the
     * parent is cast.
     */
    public static int getAbsoluteLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());
    }

    /**
     * Same walk as getAbsoluteLeft, but the ancestor directly under the root contributes 0. The
     * result is therefore measured from that top content container, not from the window.
     */
    public static int getAbsoluteLeftRelativeToAppSpace(View myView) {
        if (myView.getParent() == myView.getRootView())
            return 0;
        else
            return myView.getLeft() + getAbsoluteLeftRelativeToAppSpace((View) myView.getParent());
    }

    public static int getAbsoluteTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getAbsoluteTop((View) myView.getParent());
    }

    /**
     * Top offset measured from the container directly under the root, built the same way as
     * getAbsoluteLeftRelativeToAppSpace.
     */
    public static int getAbsoluteTopRelativeToAppSpace(View myView) {
        if (myView.getParent() == myView.getRootView())
            return 0;
        else
            return myView.getTop() + getAbsoluteTopRelativeToAppSpace((View) myView.getParent());
    }

    /**
     * getBottom is in parent coordinates, so adding the parent's absolute top gives the bottom
     * edge in root coordinates. For example, bottom 80 in a parent whose absolute top is 200 gives
     * 280.
     */
    public static int getAbsoluteBottom(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getBottom();
        else
            return myView.getBottom() + getAbsoluteTop((View) myView.getParent());
    }

    /**
     * Bottom edge measured from the top container: the view's own bottom plus the parent's top
     * offset relative to app space.
     */
    public static int getAbsoluteBottomRelativeToAppSpace(View myView) {
        if (myView.getParent() == myView.getRootView())
            return 0;
        else
            return myView.getBottom() + getAbsoluteTopRelativeToAppSpace((View) myView.getParent());
    }

    /**
     * The view must already have layout params. setLayoutParams is called again so the new size
     * triggers a fresh layout.
     */
    public static void setWidth(View v, int newWidth) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = newWidth;
        v.setLayoutParams(lp);
    }

    public static void setHeight(View v, int newHeight) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = newHeight;
        v.setLayoutParams(lp);
    }

    public static void setSize(View v, int newWidth, int newHeight) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = newWidth;
        lp.height = newHeight;
        v.setLayoutParams(lp);
    }

    /**
     * All margin setters change nothing when the parent's layout params carry no margins, for
     * example a plain ViewGroup.LayoutParams.
     */
    public static void setMargin(View v, int topPx, int bottomPx, int leftPx, int rightPx) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin = topPx;
            mlp.bottomMargin = bottomPx;
            mlp.leftMargin = leftPx;
            mlp.rightMargin = rightPx;
            v.setLayoutParams(mlp);
        }
    }

    public static void setMarginTop(View v, int topPx) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin = topPx;
            v.setLayoutParams(mlp);
        }
    }

    public static void setMarginBottom(View v, int bottomPx) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.bottomMargin = bottomPx;
            v.setLayoutParams(mlp);
        }
    }

    public static void setMarginLeft(View v, int leftPx) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = leftPx;
            v.setLayoutParams(mlp);
        }
    }

    public static void setMarginRight(View v, int rightPx) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.rightMargin = rightPx;
            v.setLayoutParams(mlp);
        }
    }

    /**
     * Does nothing when the view is detached or its parent is not a ViewGroup.
     */
    public static void removeFromParent(View v) {
        ViewParent vp = v.getParent();

        if (vp instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) vp;
            vg.removeView(v);
        }
    }


    /**
     * The float result of applyDimension is truncated by the cast. For example, 10dp at density
     * 2.625 gives 26.25, which becomes 26.
     */
    public static int convertDpToPx(Context context, float dp) {
        // A zero size returns early without touching resources.
        if (dp == 0)
            return 0; // ako je 0 onda je 0 bio i ostao :D

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }



    // KEYBOARD

    public static void hideKeyboard(Activity activity) {
        // Sets the window's soft-input state first, so the keyboard also stays hidden when no view
        // has focus and the direct hide below is skipped.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        View v = activity.getCurrentFocus();

        // The direct hide needs a window token, which only comes from a focused view.
        if (v != null) {
            hideKeyboard(activity, v);
        }
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        View v = activity.getCurrentFocus();

        if (v != null) {
            showKeyboard(activity, v);
        }
    }

    public static void showKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard even when the request did not come from an explicit
        // user action on the view.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public static void underlineText(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * A null Editable becomes an empty string, so callers can call string methods on the result
     * without a null check.
     */
    public static String getText(EditText editText) {
        Editable editable = editText.getText();
        return editable == null ? "" : editable.toString();
    }

    public static String getText(TextView textView) {
        CharSequence textCs = textView.getText();
        return textCs == null ? "" : textCs.toString();
    }

    /**
     * Saturation 0 turns the colour matrix into greyscale, and the alpha dims the image to show a
     * disabled look.
     */
    public static void imageViewToGrayscale(ImageView imageView) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        imageView.setColorFilter(filter);
        imageView.setImageAlpha(DIM_IMAGE_ALPHA);
    }

    /**
     * Clears any colour filter, not only the greyscale one, and restores full opacity.
     */
    public static void imageViewToGrayscaleReset(ImageView imageView) {
        imageView.setColorFilter(null);
        imageView.setImageAlpha(255);
    }

    /**
     * A view's context can be a wrapper, such as a themed context, around the Activity. The loop
     * unwraps base contexts until it finds an Activity.
     */
    public static Activity getViewActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Returns null when the chain ends at a non-wrapper context without passing an
            // Activity, as with an application context.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Holds one character range, start inclusive and end exclusive, plus the spans for that range.
     * setTokenizedText collects these while it concatenates labels and applies them once the full
     * text exists.
     */
    public static class TokenizedStringWrapper {
        public int startIdx;
        public int endIdx;
        public List<SpanWrapper> spanWrappers = new LinkedList<>();
    }

    /**
     * Pairs a span object with the flags passed unchanged to setSpan. The one-argument factory
     * uses flags 0.
     */
    public static class SpanWrapper {
        public Object span;
        public int flags;

        public static SpanWrapper create(Object span) {
            return create(span, 0);
        }

        public static SpanWrapper create(Object span, int flags) {
            return new SpanWrapper(span, flags);
        }

        private SpanWrapper(Object span, int flags) {
            this.span = span;
            this.flags = flags;
        }
    }

    /**
     * FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, as the pre-API-24
     * fromHtml did.
     */
    public static Spanned fromHtml(String content) {
        return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Resolves both string resources from the view's context and delegates to the String overload.
     */
    public static void setTextWithInfixSpan(TextView textView, int labelResId, int linkResId, SpanWrapper... spanWrappers) {
        String infix = textView.getContext().getString(linkResId);
        String label = textView.getContext().getString(labelResId);
        setTextWithInfixSpan(textView, label, infix, spanWrappers);
    }

    public static void setTextWithInfixSpan(TextView textView, String label, String infix, SpanWrapper... spanWrappers) {
        // The label is a format string that receives the infix as its only argument. Without a
        // specifier such as %s the infix is not inserted, and the span then falls back to the
        // whole label.
        label = String.format(label, infix);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);

        addInfixSpans(spannableStringBuilder, label, infix, spanWrappers);

        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private static void addInfixSpans(SpannableStringBuilder spannableStringBuilder, String label, String infix, SpanWrapper... spanWrappers) {
        // Only the first occurrence of the infix gets the spans. For example, label "Read the
        // terms" with infix "terms" gives range 9 to 14.
        int startIdx = label.indexOf(infix);
        int endIdx = startIdx + infix.length();
        // indexOf returns -1 when the infix is absent, and this check then spans the whole label
        // so the spans are still applied somewhere visible.
        if (startIdx < 0 || startIdx > label.length() || endIdx < 0 || endIdx > label.length() || startIdx > endIdx) {
            startIdx = 0;
            endIdx = label.length();
        }

        for (SpanWrapper spanWrapper : spanWrappers) {
            spannableStringBuilder.setSpan(spanWrapper.span, startIdx, endIdx, spanWrapper.flags);
        }
    }

    /**
     * A width of 0 means the view has not been laid out, so the check is posted to the view's
     * message queue. Otherwise the callback receives the result and runs synchronously.
     */
    public static void isEllipsized(String text, TextView textView, RunnableParam<Boolean> callback) {
        if (textView.getWidth() > 0) {
            callback.setParam(isEllipsized(text, textView));
            callback.run();
        } else {
            textView.post(() -> {
                callback.setParam(isEllipsized(text, textView));
                callback.run();
            });
        }
    }

    /**
     * Measures a single line ending in an ellipsis at the view's current width with its paint. Any
     * change to the text means it would be truncated.
     */
    public static boolean isEllipsized(String text, TextView textView) {
        try {
            // Any exception is logged as non-fatal and reported as not ellipsized, so callers
            // never see a throw.
            return !TextUtils.ellipsize(text, textView.getPaint(), textView.getWidth(), TextUtils.TruncateAt.END).toString().equals(text);
        } catch (Exception e) {
            A.logNonFatalException(e);
            return false;
        }
    }

    /**
     * href is indexed in parallel with linkResId, so it needs at least as many entries. A null
     * entry yields a link that forwards the tap to the nearest clickable ancestor.
     */
    public static void initTextWithLinks(TextView textView, int labelResId, List<Integer> linkResId, List<String> href,
                                         int textColorResId, int linkColorResId, boolean initUnderlined, boolean usePopupWebView) {
        final Context context = textView.getContext();

        String label = textView.getContext().getString(labelResId);

        // Two placeholder styles are supported. Each "[INFIX]" marker is replaced in order by the
        // next link text, otherwise the link texts become format arguments in order.
        if (label.contains("[INFIX]")) {
            for (Integer resId : linkResId) {
                label = label.replaceFirst("\\[INFIX]", context.getString(resId));
            }
        } else {
            String[] params = new String[linkResId.size()];
            for (int i=0; i<linkResId.size(); i++) {
                params[i] = context.getString(linkResId.get(i));
            }
            label = String.format(label, (Object[]) params);
        }

        // handle additional stuff for talkback
        if (href.size() == 1 && href.get(0) != null && Utils.isTouchExplorationEnabled(textView.getContext())) {
            // Only when exactly one non-null URL exists and touch exploration is on, the view gets
            // a spoken hint and a long-click that opens that URL. Inline spans are hard to reach
            // by touch exploration.
            String cd = textView.getContext().getString(R.string.cd_long_click_opens_link, label);
            textView.setContentDescription(cd);
            textView.setLongClickable(true);
            String url = href.get(0);
            textView.setOnLongClickListener(v -> {
                PopupWebView.show(null, context, url, null);
                return true;
            });
        }

        // Spans are attached to the final label, with all placeholders already filled, so the
        // offsets found by addInfixSpans match what is displayed.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);

        for (int i=0; i<linkResId.size(); i++) {
            // Each link gets fresh span instances, because a span object can mark only one range
            // in a Spannable.
            ClickableSpan clickableSpan = createClickableSpan(href.get(i), initUnderlined, usePopupWebView);
            ForegroundColorSpan colorSpan = createForegroundColorSpan(context, linkColorResId);
            // Each link text is searched again in the label, so two links with the same text both
            // mark its first occurrence.
            addInfixSpans(spannableStringBuilder, label, context.getString(linkResId.get(i)), SpanWrapper.create(clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE), SpanWrapper.create(colorSpan));
        }

        textView.setTextColor(ContextCompat.getColor(context, textColorResId));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Concatenates the token labels in order. Only tokens with a non-empty URL become links, and
     * plain tokens add text but no spans.
     */
    public static void setTokenizedText(TextView textView, List<Bill.TokenizedString> tokenizedText,
                                        int textColorResId, int linkColorResId, boolean initUnderlined, boolean usePopupWebView) {

        final Context context = textView.getContext();

        List<TokenizedStringWrapper> spanWrapperList = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();

        for (Bill.TokenizedString tokenizedString : tokenizedText) {
            if (!TextUtils.isEmpty(tokenizedString.getUrl())) {
                TokenizedStringWrapper tokenizedStringWrapper = new TokenizedStringWrapper();

                // The start offset is the builder length before this label is appended. For
                // example, tokens "Pay ", "here" (with URL) and "." give "Pay here." with a link
                // at 4 to 8.
                tokenizedStringWrapper.startIdx = stringBuilder.length();
                tokenizedStringWrapper.endIdx = tokenizedStringWrapper.startIdx + tokenizedString.getLabel().length();

                ClickableSpan clickableSpan = createClickableSpan(tokenizedString.getUrl(), initUnderlined, usePopupWebView);
                ForegroundColorSpan colorSpan = createForegroundColorSpan(context, linkColorResId);

                tokenizedStringWrapper.spanWrappers.add(SpanWrapper.create(clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
                tokenizedStringWrapper.spanWrappers.add(SpanWrapper.create(colorSpan));

                spanWrapperList.add(tokenizedStringWrapper);
            }

            // Every label is appended, linked or not, so later tokens' offsets include the earlier
            // text.
            stringBuilder.append(tokenizedString.getLabel());
        }

        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());

        // Spans are set only after the full string exists, because the SpannableStringBuilder is
        // created from the finished text.
        for (TokenizedStringWrapper tokenizedStringWrapper : spanWrapperList) {
            for (SpanWrapper spanWrapper : tokenizedStringWrapper.spanWrappers) {
                spannableStringBuilder.setSpan(spanWrapper.span, tokenizedStringWrapper.startIdx, tokenizedStringWrapper.endIdx, spanWrapper.flags);
            }
        }

        textView.setTextColor(ContextCompat.getColor(context, textColorResId));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    private static ForegroundColorSpan createForegroundColorSpan(Context context, int linkColorResId) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, linkColorResId));
    }

    /**
     * Factory shared by both link builders. Colour comes from the separate ForegroundColorSpan,
     * and this span controls only underline and tap behaviour.
     */
    private static ClickableSpan createClickableSpan(final String href, final boolean initUnderlined, final boolean usePopupWebView) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets only the underline and leaves the paint colour alone, so the
                // ForegroundColorSpan colour applies.
                ds.setUnderlineText(initUnderlined);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // without a url, step up the view hierarchy and click the first view that has click listeners
                if (href == null) {
                    // Climbs from the TextView through its View parents and clicks the first one
                    // with click listeners. It stops without clicking when the parent chain leaves
                    // the View hierarchy.
                    while (widget != null) {
                        if (widget.hasOnClickListeners()) {
                            widget.performClick();
                            break;
                        } else if (widget.getParent() instanceof View) {
                            widget = (View) widget.getParent();
                        } else {
                            break;
                        }
                    }
                } else {
                    // Cancels the view's pending input events, such as a queued long press, before
                    // the link opens. The URL opens in the in-app popup or through
                    // IntentUtils.web, depending on usePopupWebView.
                    widget.cancelPendingInputEvents();
                    if (usePopupWebView) {
                        PopupWebView.show(null, widget.getContext(), href, null);
                    } else {
                        IntentUtils.web(widget.getContext(), href);
                    }
                }
            }
        };
    }

    /**
     * The movement method is set so links in the HTML, turned into URL spans by fromHtml, respond
     * to taps.
     */
    public static void initTextWithHtml(TextView textView, String html) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(fromHtml(html));
    }

    /**
     * Walks every ViewGroup ancestor up to the top and toggles child clipping, so an animated view
     * can draw past its parents' bounds. Padding clipping changes only when
     * considerParentClipToPadding is true.
     */
    public static void setAnimationOutsideParentEnabled(View v, boolean animationOutsideParentEnabled, boolean considerParentClipToPadding) {
        while (v.getParent() != null && v.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            viewGroup.setClipChildren(!animationOutsideParentEnabled);
            if (considerParentClipToPadding) {
                viewGroup.setClipToPadding(!animationOutsideParentEnabled);
            }
            v = viewGroup;
        }
    }

    /**
     * All tint helpers apply a single-colour state list, and their reset variants pass null to
     * remove the tint.
     */
    public static void tintImageView(ImageView imageView, int colorTint) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorTint));
    }

    public static void tintImageViewReset(ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, null);
    }

    public static void tintViewBackground(View view, int colorTint) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(colorTint));
    }

    public static void tintViewBackgroundReset(View view) {
        ViewCompat.setBackgroundTintList(view, null);
    }

    public static void tintTextViewDrawable(TextView textView, int colorTint) {
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(colorTint));
    }

    public static void tintTextViewDrawableReset(TextView textView) {
        TextViewCompat.setCompoundDrawableTintList(textView, null);
    }

    public static int getBackgroundColor(View view) {
        return getBackgroundColor(view, Color.TRANSPARENT);
    }

    /**
     * Only a plain ColorDrawable background reports a colour. Gradients, images and a missing
     * background return defaultColor.
     */
    public static int getBackgroundColor(View view, int defaultColor) {
        Drawable drawable = view.getBackground();
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : defaultColor;
    }

    /**
     * A null resource id returns null without touching resources. Callers must handle a null
     * result on failure too.
     */
    public static GifDrawable loadGif(Context context, Integer assetIdentifier) {
        if (assetIdentifier == null) {
            return null;
        }
        try {
            return new GifDrawable(context.getResources(), assetIdentifier);
        } catch (Exception | UnsatisfiedLinkError e) {
            A.logNonFatalException(e);
        }
        return null;
    }
}
