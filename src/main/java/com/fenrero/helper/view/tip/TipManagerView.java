/*
 * Shows one tip view inside its container and switches between TipView and TipView3 according to
 * the tip-handling string. setTip picks a view for the handling, reusing the current one when its
 * class already matches, swaps it into the container if it changed, pushes the values, and then
 * sets this view's own visibility. The static helpers use the same handling-to-class rule, so the
 * default selection and the button ratios agree with the view that is on screen. The change
 * listener is attached only for "NORMAL" and "NORMAL_NO_DEFAULT"; under any other handling the
 * view gets null, so taps are not reported.
 */
package com.fenrero.helper.view.tip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.TipManagerViewBinding;
import com.fenrero.helper.utils.ViewUtils;

import java.math.BigDecimal;

public class TipManagerView extends FrameLayout {

    /**
     * Selection codes shared with the tip views: -1 marks no button, 2 marks the second preset and
     * 4 marks the custom amount.
     */
    public static final int SELECTION_NONE = -1;
    public static final int SELECTION_DEFAULT = 2;
    public static final int SELECTION_OTHER = 4;

    private TipManagerViewBinding binding;
    /**
     * Null until the first setTip, so the methods that read it check for null first.
     */
    private TipViewInterface currentTipView = null;

    public TipManagerView(@NonNull Context context) {
        super(context);
        init();
    }

    public TipManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TipManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TipManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Only "NORMAL_NO_DEFAULT" starts with nothing selected. Every other value, null included,
     * starts on button 2.
     */
    public static int getDefaultSelectionForTipHandling(String tipHandling){
        return "NORMAL_NO_DEFAULT".equals(tipHandling) ? SELECTION_NONE : SELECTION_DEFAULT;
    }

    /**
     * Resolves the class with the same rule that setTip uses to build the view, so the ratio comes
     * from the class actually shown.
     */
    public static BigDecimal getBtnRatio(String tipHandling, int selectedBtn) {
        if(getClassForTipHandling(tipHandling).equals(TipView3.class)){
            return TipView3.getBtnRatio(selectedBtn);
        } else {
            return TipView.getBtnRatio(selectedBtn);
        }
    }

    private static Class<?> getClassForTipHandling(String tipHandling){
        return "NORMAL_NO_DEFAULT".equals(tipHandling) ? TipView3.class : TipView.class;
    }

    private void init(){
        // Attaching to this view makes tipViewContainer available before any setTip call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.tip_manager_view, this, true);
    }

    public void setTip(TipViewListener listener, String tipHandling, String businessType, int selectedBtn, BigDecimal total, BigDecimal totalWithoutTip, BigDecimal value, String currency, int billDecimalPoints, int tipDecimalPoints, boolean itemsChecked, boolean showTipLabel) {
        TipViewInterface newTipView = getTipVewForTipHandling(tipHandling);
        // A reference comparison is enough here, because getTipVewForTipHandling returns
        // currentTipView itself whenever the class matches. On the first call currentTipView is
        // null, so the new view is always added.
        if(newTipView != currentTipView){
            if(currentTipView != null){
                // The listener is cleared before removal, so a detached view can no longer report
                // changes.
                currentTipView.setListener(null);
                ViewUtils.removeFromParent((View) currentTipView);
            }
            currentTipView = newTipView;

            binding.tipViewContainer.addView((View) currentTipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        currentTipView.setTip(selectedBtn, total, totalWithoutTip, value, currency, billDecimalPoints, tipDecimalPoints, showTipLabel);
        currentTipView.setTipHandling(tipHandling);
        currentTipView.setBusinessType(businessType);
        // With "INFO" or an unknown handling, the view stays on screen but notifies nobody.
        currentTipView.setListener("NORMAL".equals(tipHandling) || "NORMAL_NO_DEFAULT".equals(tipHandling) ? listener : null);

        // Hidden only when handling is "NORMAL_NO_DEFAULT" and itemsChecked is false; in every
        // other case the view is made visible again.
        if("NORMAL_NO_DEFAULT".equals(tipHandling) && !itemsChecked){
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public boolean isVeryHappy(){
        // Returns false before any setTip call.
        return currentTipView != null && currentTipView.isVeryHappy();
    }

    public void showCannotPayWithouTip(){
        // Does nothing while this view is hidden, for example under "NORMAL_NO_DEFAULT" with no
        // items checked.
        if(currentTipView != null && getVisibility() == VISIBLE){
            currentTipView.bounce();
        }
    }

    /**
     * Reusing the existing view keeps its selection and its remembered custom amount across setTip
     * calls with the same handling class.
     */
    private TipViewInterface getTipVewForTipHandling(String tipHandling) {
        Class<?> tipViewClass = getClassForTipHandling(tipHandling);
        if(tipViewClass.isInstance(currentTipView)){
            return currentTipView;
        }

        if(tipViewClass.equals(TipView3.class)){
            return new TipView3(getContext());
        } else {
            return new TipView(getContext());
        }
    }

    public interface TipViewInterface {

        void setTipHandling(String tipHandling);

        void setBusinessType(String businessType);

        void setTip(int selectedBtn, BigDecimal total, BigDecimal totalWithoutTip, BigDecimal value, String currency, int billDecimalPoints, int valueDecimalPoints, boolean showTipLabel);

        void setListener(TipViewListener listener);

        TipViewListener getListener();

        int getSelectedBtn();

        boolean isVeryHappy();

        void bounce();
    }

    public interface TipViewListener {

        void onTipViewChanged(int selectedBtn, BigDecimal selectedBtnRatio, BigDecimal otherValue);

    }
}
