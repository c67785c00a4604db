/*
 * Draws a fixed row of code-entry cells, each a line under or a rounded rectangle around one
 * character, in place of the usual EditText text. init reads the XML attributes, caps input length
 * with a filter, prepares the two paints and installs internal click, focus and action-mode
 * callbacks that keep the cursor at the end and block the selection menu. onDraw lays the cells
 * out left to right, adding an extra gap (optionally with a dash) after configured indices. For
 * each cell, updateColorForLines picks stroke width and color from focus and from whether the cell
 * holds a character.
 */
package com.fenrero.helper.view.code;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.MyEditText;

public class CodeEditText extends MyEditText {
    /**
     * Line style border that draws a line below each character.
     */
    public static final int ATTR_BORDER_STYLE_LINE = 0;

    /**
     * Rectangle border that draws a rounded rectangle around each character.
     */
    public static final int ATTR_BORDER_STYLE_RECT = 1;

    /**
     * Divider style that only leaves extra space at the divider positions
     */
    public static final int ATTR_DIVIDER_STYLE_SPACE = 0;

    /**
     * Divider style that draws a dash at the divider positions
     */
    public static final int ATTR_DIVIDER_STYLE_DASH = 1;
    /**
     * Number of cells when no cet_maxChars attribute is given; it also feeds the length filter, so
     * it caps how many characters can be entered.
     */
    public static final int DEFAULT_MAX_CHARS_COUNT = 6;

    private static final int DASH_DIVIDER_EXTRA_SPACE_DP = 16;

    private static final float RECT_STROKE_DP = 1.0f;

    private static final float RECT_FOCUSED_STROKE_DP = 1.5f;

    private static final float LINE_STROKE_DP = 1.0f;

    private static final float LINE_FOCUSED_STROKE_DP = 2.0f;

    // Extra space in dp between text and line on the bottom of CodeEditText
    private static final int TEXT_BOTTOM_SPACE_DP = 6;

    // Extra space in dp between lines on the bottom of CodeEditText
    private static final int DEFAULT_SPACE_BETWEEN_LINES_DP = 16;

    /**
     * Zero-based cell indices after which an extra gap is added; with six cells, {2} splits the
     * code into two groups of three. init assigns this array directly without copying it, so it
     * must not be modified.
     */
    private static final int[] DEFAULT_EXTRA_DIVIDER_INDICES = new int[] { 2 };

    private static final int DEFAULT_BORDER_STYLE = ATTR_BORDER_STYLE_LINE;

    private static final int DEFAULT_DIVIDER_STYLE = ATTR_DIVIDER_STYLE_SPACE;

    private static final int COLOR_TEXT = Application.getAppColor(R.color.code_view_text);

    private static final int COLOR_SELECTED = Application.getAppColor(R.color.code_view_line_selected);

    private static final int COLOR_FOCUSED = Application.getAppColor(R.color.code_view_line_focused);

    private static final int COLOR_UNFOCUSED = Application.getAppColor(R.color.code_view_line_unfocused);

    /**
     * Order matters because ColorStateList returns the color of the first matching entry: selected
     * wins over focused, and the negated entry matches any state set that lacks state_focused.
     */
    private final int[][] states = new int[][] {
            new int[]{ android.R.attr.state_selected },
            new int[]{ android.R.attr.state_focused },
            new int[]{ -android.R.attr.state_focused },
    };

    private final int[] lineColors = new int[] {
            COLOR_SELECTED,
            COLOR_FOCUSED,
            COLOR_UNFOCUSED,
    };

    private final ColorStateList lineColorStates = new ColorStateList(states, lineColors);

    private float textBottomSpacePx;

    private int maxCharsCount;

    /**
     * Float copy of maxCharsCount, so the cell-width division in onDraw is done in floating point
     * and is not truncated.
     */
    private float maxCharsCountFloat;

    private Paint linePaint;

    private Paint textPaint;

    private float spaceBetweenLinesPx;

    private int[] extraDividerIndices;

    private int dividerStyle;

    private int borderStyle;

    private View.OnClickListener clickListener;

    private float lineStrokePx;

    private float lineFocusedStrokePx;

    public CodeEditText(Context context) {
        super(context);

        init(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setBackgroundResource(0);

        maxCharsCount = DEFAULT_MAX_CHARS_COUNT;
        maxCharsCountFloat = DEFAULT_MAX_CHARS_COUNT;
        spaceBetweenLinesPx = ViewUtils.convertDpToPx(context, DEFAULT_SPACE_BETWEEN_LINES_DP);
        extraDividerIndices = DEFAULT_EXTRA_DIVIDER_INDICES;
        dividerStyle = DEFAULT_DIVIDER_STYLE;
        borderStyle = DEFAULT_BORDER_STYLE;

        // Attribute values override the defaults set above; the one-argument constructor passes
        // null, so the defaults remain.
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
            maxCharsCount = arr.getInt(R.styleable.CodeEditText_cet_maxChars, DEFAULT_MAX_CHARS_COUNT);
            maxCharsCountFloat = maxCharsCount;

            spaceBetweenLinesPx = arr.getDimensionPixelSize(R.styleable.CodeEditText_cet_spaceBetweenLines, ViewUtils.convertDpToPx(context, DEFAULT_SPACE_BETWEEN_LINES_DP));

            // comma separated indices after which an extra divider is placed
            String indicesString = arr.getString(R.styleable.CodeEditText_cet_dividerIndices);
            if (indicesString != null) {
                String[] indices = indicesString.split(",");
                // An empty attribute string splits into one empty element and is treated as no
                // dividers. Otherwise every entry must parse as an integer after trimming, or
                // parseInt throws NumberFormatException; for example " 2, 4" gives {2, 4}.
                if (indices.length == 1 && indices[0].isEmpty()) {
                    extraDividerIndices = new int[0];
                } else {
                    extraDividerIndices = new int[indices.length];
                }

                for (int i = 0; i < extraDividerIndices.length; i++) {
                    extraDividerIndices[i] = Integer.parseInt(indices[i].trim());
                }
            }

            dividerStyle = arr.getInt(R.styleable.CodeEditText_cet_dividerStyle, DEFAULT_DIVIDER_STYLE);
            borderStyle = arr.getInt(R.styleable.CodeEditText_cet_borderStyle, DEFAULT_BORDER_STYLE);
            arr.recycle();
        }

        // The length filter keeps typed input within the number of cells that onDraw draws.
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxCharsCount) });

        textBottomSpacePx = ViewUtils.convertDpToPx(context, TEXT_BOTTOM_SPACE_DP);

        // Copying the view's paint keeps the configured text size and typeface for the
        // per-character drawing while allowing a separate color.
        textPaint = new Paint(getPaint());
        textPaint.setColor(COLOR_TEXT);

        // Stroke widths depend on border style; for any other borderStyle value both widths stay 0
        // and onDraw draws no border.
        if (borderStyle == ATTR_BORDER_STYLE_LINE) {
            lineStrokePx = ViewUtils.convertDpToPx(context, LINE_STROKE_DP);
            lineFocusedStrokePx = ViewUtils.convertDpToPx(context, LINE_FOCUSED_STROKE_DP);
        } else if ( borderStyle == ATTR_BORDER_STYLE_RECT ) {
            lineStrokePx = ViewUtils.convertDpToPx(context, RECT_STROKE_DP);
            lineFocusedStrokePx = ViewUtils.convertDpToPx(context, RECT_FOCUSED_STROKE_DP);
        }

        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(lineStrokePx);

        // Disables the text selection action mode
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the copy/paste action mode from starting.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // This internal listener occupies the framework's click slot; it moves the cursor to the
        // end and then forwards the click to any listener passed to setOnClickListener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted so the cursor move runs after the current click processing has finished.
                post(new Runnable() {
                    @Override
                    public void run() {
                       setSelection(length());
                    }
                });

                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus also puts the cursor at the end, so new characters fill the next
                // empty cell.
                if (hasFocus) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setSelection(length());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // Stored instead of passed to super, so the internal listener from init stays installed
        // and calls this one.
        this.clickListener = clickListener;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Every caller gets an exception, because init installs its own blocking callback through
        // super.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    public int getMaxCharsCount() {
        return maxCharsCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so all visible content comes from this method: cells,
        // characters and dashes.
        int viewSize = getWidth() - getPaddingRight() - getPaddingLeft();

        // Extra width added after each divider index; both constants are 16 dp, so the gap is the
        // same for either style.
        float dividerWidth = (dividerStyle == ATTR_DIVIDER_STYLE_DASH)
                ? ViewUtils.convertDpToPx(getContext(), DASH_DIVIDER_EXTRA_SPACE_DP)
                : ViewUtils.convertDpToPx(getContext(), DEFAULT_SPACE_BETWEEN_LINES_DP);

        float extraSpacesTotal = extraDividerIndices.length * dividerWidth;

        // Cell width is the space left after all gaps, split evenly. For example, 300 px of
        // content, 16 px spacing, 6 cells and one 16 px divider give (300 - 80 - 16) / 6 = 34 px
        // per cell.
        float lineWidth = (viewSize - spaceBetweenLinesPx * (maxCharsCountFloat - 1) - extraSpacesTotal)
                / maxCharsCountFloat;

        int xOffset = getPaddingLeft();
        int yOffset = getHeight() - getPaddingBottom();

        Editable editable = getText();

        int len = 0;
        if (editable != null) {
            len = editable.length();
        }

        float[] widths = new float[len];
        textPaint.getTextWidths(editable, 0, len, widths);
        for (int i = 0; i < maxCharsCount; i++) {
            updateColorForLines(i < len);

            if (borderStyle == ATTR_BORDER_STYLE_LINE) {
                canvas.drawLine(xOffset, yOffset, xOffset + lineWidth, yOffset,
                        linePaint);
            } else if (borderStyle == ATTR_BORDER_STYLE_RECT) {
                linePaint.setStyle(Paint.Style.STROKE);
                int rectVerticalPad = ViewUtils.convertDpToPx(getContext(), 4);
                // The top expression reduces to the 4 dp padding, so the rectangle runs from 4 dp
                // below the top to 4 dp above the bottom, with 4 dp corner radii.
                canvas.drawRoundRect(xOffset, getHeight() - rectVerticalPad - (getHeight() - rectVerticalPad * 2),
                        xOffset + lineWidth,  getHeight() - rectVerticalPad,
                        ViewUtils.convertDpToPx(getContext(), 4),
                        ViewUtils.convertDpToPx(getContext(), 4),
                        linePaint);
            }

            if (i < len) {
                // The character sits textBottomSpacePx above the line, centered at the cell start
                // plus half the cell width minus half the glyph width.
                canvas.drawText(editable, i, i + 1, (xOffset + (lineWidth / 2) - widths[i] / 2),
                        yOffset - textBottomSpacePx, textPaint);
            }

            // Moves to the start of the next cell; any divider gap for this index is added
            // afterwards.
            xOffset += spaceBetweenLinesPx + lineWidth;

            if (dividerStyle == ATTR_DIVIDER_STYLE_DASH) {
                for (int dIndex : extraDividerIndices) {
                    if (i == dIndex) {
                        String dash = "‒";
                        float[] ws = new float[dash.length()];
                        textPaint.getTextWidths(dash, 0, dash.length(), ws);
                        // After the advance above, xOffset - spaceBetweenLinesPx is the end of
                        // this cell, and the gap to the next cell is spaceBetweenLinesPx +
                        // dividerWidth wide, so the dash is centered at that gap's midpoint.
                        float center = (xOffset - spaceBetweenLinesPx + (spaceBetweenLinesPx + dividerWidth) / 2f);
                        float w = 0f;
                        for (int j = 0; j < ws.length; j++) {
                            w += ws[j];
                        }
                        canvas.drawText(dash, 0, dash.length(),
                                center - w / 2, yOffset - textBottomSpacePx,
                                textPaint);

                        xOffset += dividerWidth;
                    }
                }
            } else {
                // Space style adds the same gap with nothing drawn; in either style a repeated
                // index adds the gap again.
                for (int dIndex : extraDividerIndices) {
                    if (i == dIndex) {
                        xOffset += dividerWidth;
                    }
                }
            }
        }
    }

    private int getColorForState(int... states) {
        // Falls back to the unfocused color when no entry matches.
        return lineColorStates.getColorForState(states, COLOR_UNFOCUSED);
    }

    /**
     * When the view is focused, the cell gets the thicker stroke and the focused color, or the
     * selected color if it holds a character. When unfocused, every cell gets the thin stroke and
     * the unfocused color.
     */
    private void updateColorForLines(boolean isSelected) {
        if (isFocused()) {
            linePaint.setStrokeWidth(lineFocusedStrokePx);
            linePaint.setColor(getColorForState(android.R.attr.state_focused));
            if (isSelected) {
                linePaint.setColor(getColorForState(android.R.attr.state_selected));
            }
        } else {
            linePaint.setStrokeWidth(lineStrokePx);
            linePaint.setColor(getColorForState(-android.R.attr.state_focused));
        }
    }
}
