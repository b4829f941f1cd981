package app.holder;

/*
 * Stand-in for appcompat's AppCompatTextHelper font-loading holder (target the text view's helper
 * state), under the name app/textfont/TextViewFontCallback uses.
 */
public class BaseVideoViewHolder {
    public Object target;
}
