// Replacement for the MaterialNumberPicker library, written for this app: the framework NumberPicker with a
// Builder for its range, value and colours.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    /**
     * The library reads its own XML attributes for range, value, colours and text size in this
     * constructor; this stub passes attrs only to the framework NumberPicker, so those settings
     * take effect here only through the Builder.
     */
    public MaterialNumberPicker(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    private void setSeparatorColor(int color) {
        try {
            Field divider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            divider.setAccessible(true);
            divider.set(this, new ColorDrawable(color));
        } catch (ReflectiveOperationException | RuntimeException e) {
            if (Build.VERSION.SDK_INT >= 29 && android.graphics.Color.alpha(color) == 0) {
                setSelectionDividerHeight(0);
            }
        }
        invalidate();
    }

    /** Text colour and size (in sp) of the wheel and of its edit field. */
    private void setText(int color, float sizeSp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
            setTextSize(px);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
        }
        invalidate();
    }

    public static class Builder {
        private final Context mContext;
        private int mMinValue;
        private int mMaxValue;
        private int mDefaultValue;
        private int mBackgroundColor = android.graphics.Color.TRANSPARENT;
        private int mSeparatorColor = android.graphics.Color.GRAY;
        private int mTextColor = android.graphics.Color.BLACK;
        private float mTextSize = 18;
        private boolean mFocusability = true;
        private boolean mWrapSelectorWheel = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder minValue(int minValue) {
            mMinValue = minValue;
            return this;
        }

        public Builder maxValue(int maxValue) {
            mMaxValue = maxValue;
            return this;
        }

        public Builder defaultValue(int defaultValue) {
            mDefaultValue = defaultValue;
            return this;
        }

        public Builder backgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder separatorColor(int color) {
            mSeparatorColor = color;
            return this;
        }

        public Builder textColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder textSize(float sizeSp) {
            mTextSize = sizeSp;
            return this;
        }

        public Builder enableFocusability(boolean focusability) {
            mFocusability = focusability;
            return this;
        }

        public Builder wrapSelectorWheel(boolean wrap) {
            mWrapSelectorWheel = wrap;
            return this;
        }

        public MaterialNumberPicker build() {
            MaterialNumberPicker picker = new MaterialNumberPicker(mContext);
            picker.setMinValue(mMinValue);
            picker.setMaxValue(mMaxValue);
            picker.setValue(mDefaultValue);
            picker.setBackgroundColor(mBackgroundColor);
            picker.setSeparatorColor(mSeparatorColor);
            picker.setText(mTextColor, mTextSize);
            picker.setDescendantFocusability(mFocusability ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(mWrapSelectorWheel);
            return picker;
        }
    }
}
