/*
 * Small stand-in replacement of the crystal range seekbar library's CrystalRangeSeekbar, written for
 * this project with only the members the app calls (setOnRangeSeekbarChangeListener, setMinStartValue,
 * setMaxValue, apply). A bar between minValue and maxValue (0 and 100 unless the layout sets
 * min_value / max_value) with two thumbs the user drags; while a thumb moves, the listener gets the
 * selected minimum and maximum, rounded to whole numbers. Setters take effect on apply(), which moves
 * the thumbs to their start values (an unset start value is that end of the bar).
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = Float.NaN;
    private float maxStartValue = Float.NaN;

    // Thumb positions as fractions of the bar, 0..1, left never past right.
    private float left;
    private float right;
    private boolean draggingLeft;

    private OnRangeSeekbarChangeListener listener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(0xFFBDBDBD);
        barPaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFF3F51B5);
        rangePaint.setStrokeWidth(3 * density);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name.equals("min_value")) minValue = Float.parseFloat(attrs.getAttributeValue(i));
            if (name.equals("max_value")) maxValue = Float.parseFloat(attrs.getAttributeValue(i));
            if (name.equals("min_start_value")) minStartValue = Float.parseFloat(attrs.getAttributeValue(i));
            if (name.equals("max_start_value")) maxStartValue = Float.parseFloat(attrs.getAttributeValue(i));
        }
        apply();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public void apply() {
        left = fraction(Float.isNaN(minStartValue) ? minValue : minStartValue);
        right = Math.max(left, fraction(Float.isNaN(maxStartValue) ? maxValue : maxStartValue));
        invalidate();
    }

    private float fraction(float value) {
        if (maxValue <= minValue) return 0f;
        return Math.min(1f, Math.max(0f, (value - minValue) / (maxValue - minValue)));
    }

    private long valueAt(float fraction) {
        return Math.round(minValue + fraction * (maxValue - minValue));
    }

    private float barStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius - barStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x0 = barStart();
        float xl = x0 + left * barWidth();
        float xr = x0 + right * barWidth();
        canvas.drawLine(x0, y, x0 + barWidth(), y, barPaint);
        canvas.drawLine(xl, y, xr, y, rangePaint);
        canvas.drawCircle(xl, y, thumbRadius, rangePaint);
        canvas.drawCircle(xr, y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float at = Math.min(1f, Math.max(0f, (event.getX() - barStart()) / barWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one that can move that way.
                draggingLeft = Math.abs(at - left) < Math.abs(at - right)
                        || (Math.abs(at - left) == Math.abs(at - right) && at < left);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLeft) left = Math.min(at, right);
                else right = Math.max(at, left);
                invalidate();
                if (listener != null) listener.valueChanged(valueAt(left), valueAt(right));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
