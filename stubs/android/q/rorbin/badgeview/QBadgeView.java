// Replacement for the BadgeView library, written for this app: a small round TextView with a count, drawn in
// the overlay of the target's parent over the target's bounds (gravity inside them), so the target keeps
// its place in its layout.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class QBadgeView extends TextView {

    private View mTarget;
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mNumber;

    private final OnLayoutChangeListener mFollowTarget =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE53935);
        background.setCornerRadius(100);
        setBackground(background);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        setVisibility(GONE);
    }

    /** Shows this badge over {@code target}; binding the same target again changes nothing. */
    public QBadgeView bindTarget(View target) {
        if (target == mTarget) {
            return this;
        }
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mFollowTarget);
            if (mTarget.getParent() instanceof ViewGroup) {
                ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            }
        }
        mTarget = target;
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
        }
        target.addOnLayoutChangeListener(mFollowTarget);
        place();
        return this;
    }

    /** A count above 0 shows it (99+ past 99), a negative number shows a dot, 0 hides the badge. */
    public QBadgeView setBadgeNumber(int number) {
        mNumber = number;
        setText(number > 99 ? "99+" : number > 0 ? String.valueOf(number) : "");
        setVisibility(number == 0 ? GONE : VISIBLE);
        place();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
        return this;
    }

    private void place() {
        if (mTarget == null) {
            return;
        }
        int size = mNumber < 0 ? dp(8) : dp(16);
        setMinWidth(size);
        setMinimumWidth(size);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        Rect container = new Rect(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
        Rect out = new Rect();
        Gravity.apply(mGravity, getMeasuredWidth(), getMeasuredHeight(), container, out, getLayoutDirection());
        layout(out.left, out.top, out.right, out.bottom);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
