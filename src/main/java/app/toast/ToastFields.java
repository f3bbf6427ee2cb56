/*
 * Looks up Toast's private mTN field and the mHandler field declared on mTN's type once, at class
 * load, and makes both accessible so callers can read them reflectively.
 */
package app.toast;

import android.widget.Toast;

import java.lang.reflect.Field;

/** @noinspection JavaReflectionMemberAccess*/
public abstract class ToastFields
{
    // Toast 的 mTN 字段
    public static final Field tnField;

    // mTN 中的 mHandler 字段
    public static final Field handlerField;

    static
    {
        // 反射失败时未取到的字段保持为 null
        Field tn = null;
        Field handler = null;
        try
        {
            tn = Toast.class.getDeclaredField("mTN");
            tn.setAccessible(true);

            Class<?> type = tn.getType();
            handler = type.getDeclaredField("mHandler");
            handler.setAccessible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // If only the mHandler lookup fails, tnField is still set while handlerField stays null,
        // so callers must check each field separately.
        tnField = tn;
        handlerField = handler;
    }
}
