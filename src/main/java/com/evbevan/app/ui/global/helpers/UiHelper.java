/*
 * Static helpers for Android screens: they convert units, dates, counts, durations and file sizes
 * into display strings, build styled text with spans and HTML, color rank labels, badges, the
 * status bar, the toolbar and the system bars, read EditText and Uri contents, and turn images
 * into bitmaps, JPEG bytes or multipart upload parts. Nearly every method stands alone and gets
 * what it needs from its arguments or from ApplicationHelper's resources and context. The only
 * shared state is the loading dialog reference, which showLoadingDialog replaces and
 * closeLoadingDialog clears, both holding the class lock. Several helpers build on each other:
 * prepareImagePart names its part with getFileNameFromUri, getShareThumbData falls back to
 * getBitmapFromVectorDrawable, buildColoredText gets its color from getThemeColor,
 * formatTabTitleWithCount uses formatCount, getWordCountText uses buildHtml, and
 * sensitivePhoneNumber masks only numbers that isValidPhoneNumber accepts.
 */
package com.evbevan.app.ui.global.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.spannables.RoundedRectangleBackgroundSpan;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All members are static. The class keeps one piece of mutable state, the loading dialog, so
 * callers never need an instance.
 */
@SuppressWarnings({"unused"})
public class UiHelper {

    // The pattern is compiled once and reused. It accepts a three-digit prefix from the listed
    // alternatives followed by exactly eight digits, so a match is always 11 characters long.
    // sensitivePhoneNumber depends on that length.
    private static final Pattern mPhoneNumberRegexPattern = Pattern.compile("^(13[0-9]|14[579]|15[0-9]|16[6]|17[0-8]|18[0-9]|19[189])\\d{8}$");

    // Holds the dialog from the most recent showLoadingDialog call. It is null when no loading
    // dialog is tracked. It is read and written only inside the two synchronized methods.
    private static AlertDialog mLoadingDialog = null;

    public static int dp2px(Context context, int dp) {
        // applyDimension multiplies by the display density, and the int cast truncates toward
        // zero. For example, 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Date stringToDate(String dateString, String dateFormat) {
        // A new SimpleDateFormat is created on each call, so calls from different threads share no
        // formatter state.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            return format.parse(dateString);
        } catch (ParseException e) {
            // An unparseable string gives null rather than an exception, so callers must check the
            // result for null.
            return null;
        }
    }

    public static String dateToString(int year, int month, int day, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so January is 0. Only the date fields are set, and the
        // hour, minute and second keep the current time of day.
        calendar.set(year, month, day);
        return DateFormat.format(dateFormat, calendar).toString();
    }

    /**
     * Build the outline of the title tag
     *
     * @param context     传入context
     * @param strokeColor 标签轮廓颜色
     * @param string      字符串
     * @return 输出标签
     */
    public static SpannableString buildTitleTagOutline(Context context, int strokeColor, String string) {
        // All sizes are read as pixel dimensions from resources, so the tag scales with screen
        // density. The whole string is drawn as one outlined tag.
        Resources resources = context.getResources();
        // 字体大小
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.title_tag_text_size);
        // 线条宽度
        float strokeWidth = resources.getDimensionPixelSize(R.dimen.title_tag_border_width);
        // 横向边距
        int marginLeft = resources.getDimensionPixelSize(R.dimen.title_tag_margin_start);
        int marginRight = resources.getDimensionPixelSize(R.dimen.title_tag_margin_end);
        // 内填充
        int paddingLeft = resources.getDimensionPixelSize(R.dimen.title_tag_padding_start);
        int paddingRight = resources.getDimensionPixelSize(R.dimen.title_tag_padding_end);
        // 微调
        int verticalOffset = resources.getDimensionPixelSize(R.dimen.title_tag_baseline_offset);

        int cornerRadius = resources.getDimensionPixelSize(R.dimen.title_tag_corner_radius);

        SpannableString spannable = new SpannableString(string);
        // The fill is transparent, and the same strokeColor is passed for both the outline and the
        // text, so only the outline and the text show the color.
        spannable.setSpan(new RoundedRectangleBackgroundSpan(
                Color.TRANSPARENT,
                strokeColor,
                strokeColor,
                strokeWidth,
                textSize,
                paddingLeft,
                paddingRight,
                verticalOffset,
                marginLeft,
                marginRight,
                cornerRadius
        ), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static synchronized void showLoadingDialog(Context context) {
        // Any earlier dialog is dismissed first, so at most one loading dialog is tracked. Without
        // this call the old dialog would lose its last reference and could never be closed.
        closeLoadingDialog();
        // The dialog is not cancelable, so back presses and outside touches don't dismiss it. It
        // closes only through closeLoadingDialog. The transparent ColorDrawable removes the
        // default dialog card so only the layout shows.
        mLoadingDialog = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Evbevan_LoadingDialog)
                .setView(R.layout.dialog_loading)
                .setBackground(new ColorDrawable(0))
                .setCancelable(false)
                .show();
    }

    // Dismisses only the dialog from the latest showLoadingDialog call; the reference is cleared
    // afterwards. Synchronized with showLoadingDialog, as requests often close it from an io
    // thread.
    public static synchronized void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public static String formatCount(Long count) {
        // A null count displays as "0". Otherwise the value is unboxed and passed to the primitive
        // overload.
        if (count == null) {
            return "0";
        } else {
            return formatCount(count.longValue());
        }
    }

    /**
     * 格式化计数
     *
     * @param count 计数
     * @return 1000以内为原始计数，超过1000的数字会被缩写为小数
     */
    public static String formatCount(long count) {
        // Values below 1000, including negative ones, are returned unchanged as digits.
        if (count < 1000) {
            return Long.toString(count);
        } else {
            // The count is divided by 1000 and printed with at most one decimal, followed by "k".
            // For example, 1500 becomes "1.5k" and 12345 becomes "12.3k". A whole result drops the
            // decimal point, so 2000 becomes "2k".
            return new DecimalFormat("#.#k").format(count / 1000.0f);
        }
    }

    public static String formatSeconds(long seconds) {
        Resources resources = ApplicationHelper.getResources();
        // Under one minute, only seconds are passed to the time_s string.
        if (seconds < 60) {
            return resources.getString(R.string.time_s, seconds);
        } else {
            // At 60 seconds or more, whole minutes and the leftover seconds are passed to time_ms.
            // For example, 125 seconds gives 2 and 5.
            return resources.getString(R.string.time_ms, seconds / 60, seconds % 60);
        }
    }

    public static CharSequence formatTabTitleWithCount(Context context, String title, long count) {
        // The tab character separates the count from the title. The count spans cover the tab as
        // well, so the title itself keeps its normal style.
        String countString = "\t" + formatCount(count);
        SpannableString countSpanString = new SpannableString(countString);
        // 缩小到 80%
        countSpanString.setSpan(new RelativeSizeSpan(0.8f), 0, countString.length(), 0);
        // 辅助文本颜色
        countSpanString.setSpan(
                new TextAppearanceSpan(context, R.style.Widget_Evbevan_Text_Small_Tertiary),
                0,
                countString.length(),
                0
        );

        // Concatenating Spanned values keeps their spans, so the smaller, tertiary-styled count
        // stays attached to the count text only.
        return TextUtils.concat(new SpannableString(title), countSpanString);
    }

    /**
     * Prevent the same click event from being triggered multiple times
     * in a short period of time
     *
     * @param v View
     */
    @Deprecated
    public static void preventFastClick(View v) {
        // The view ignores clicks until the delayed runnable runs on the view's message queue and
        // makes it clickable again.
        v.setClickable(false);
        // 600 milliseconds
        long delayTime = 600;
        v.postDelayed(() -> v.setClickable(true), delayTime);
    }

    public static void setRankBadge(TextView rankTextView, int rank) {
        Context context = rankTextView.getContext();
        rankTextView.setText(context.getString(R.string.rank, rank));
        // Ranks 1 to 3 get their own rank color as a background tint with white text. Every other
        // rank, including 0 and negative values, gets the neutral tint and the primary text color.
        switch (rank) {
            case 1:
                rankTextView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_rank_1));
                rankTextView.setTextColor(Color.WHITE);
                break;
            case 2:
                rankTextView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_rank_2));
                rankTextView.setTextColor(Color.WHITE);
                break;
            case 3:
                rankTextView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_rank_3));
                rankTextView.setTextColor(Color.WHITE);
                break;
            default:
                rankTextView.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_control_normal_05));
                rankTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
                break;
        }
    }

    @SuppressLint("SetTextColorContextCompat")
    public static void setRankText(TextView mRankTextView, int rank) {
        Context context = mRankTextView.getContext();
        mRankTextView.setText(context.getString(R.string.rank, rank));
        // This variant leaves the background alone and sets only the text color. Ranks 1 to 3 get
        // their rank colors, and all other ranks get the primary text color.
        switch (rank) {
            case 1:
                mRankTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_rank_1));
                break;
            case 2:
                mRankTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_rank_2));
                break;
            case 3:
                mRankTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_rank_3));
                break;
            default:
                mRankTextView.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
                break;
        }
    }

    public static BadgeDrawable createBadgeDrawable(TextView anchorView, FrameLayout framelayoutWrap, int horizontalOffset, int verticalOffset) {
        // 创建 Badge Drawable
        BadgeDrawable badgeDrawable = BadgeDrawable.create(anchorView.getContext());
        // The badge sits at the top end of the anchor and shows at most three characters. It
        // starts hidden, so the caller must make it visible and set a number.
        badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
        badgeDrawable.setMaxCharacterCount(3);
        badgeDrawable.setVisible(false);
        badgeDrawable.setHorizontalOffset(horizontalOffset);
        badgeDrawable.setVerticalOffset(verticalOffset);
        // Setting the badge as the wrapper's foreground lets the FrameLayout draw it above its
        // children.
        framelayoutWrap.setForeground(badgeDrawable);
        // 将 Badge Drawable 绑定到目标视图
        framelayoutWrap.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> BadgeUtils.attachBadgeDrawable(badgeDrawable, anchorView, framelayoutWrap));

        return badgeDrawable;
    }

    public static String formatFileSize(long size) {
        // Zero and negative sizes return before the logarithm, which would be undefined for them.
        if (size <= 0) return "0 Bytes";

        final String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};

        // The integer part of log base 1024 picks the unit index. For example, 1536 gives about
        // 1.06, so the unit is index 1 (kB), and 1023 gives 0, so the unit is Bytes.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        // The size is divided by 1024 raised to the unit index and printed with grouping and one
        // optional decimal. For example, 1536 becomes "1.5 kB" and 1023 becomes "1,023 Bytes".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static float getFloat(@DimenRes int id) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so a dimen resource that points to another value still
        // yields its final float.
        ApplicationHelper.getResources().getValue(id, typedValue, true);
        return typedValue.getFloat();
    }

    public static CharSequence getWordCountText(int count, int max) {
        Resources resources = ApplicationHelper.getResources();
        // The out-of-range message goes through buildHtml, so markup in that string resource is
        // rendered. The normal message is returned as plain text.
        if (count > max) {
            return buildHtml(resources.getString(R.string.word_count_out_ranged, count, max));
        }

        return resources.getString(R.string.word_count_normal, count, max);
    }

    public static String truncateText(String text, int maxLength, boolean appendDots) {
        if (text == null) {
            return null;
        }

        // Math.min keeps the end index within the string. For example, "abcdef" with maxLength 3
        // becomes "abc", and a shorter text is returned whole.
        String truncated = text.substring(0, Math.min(text.length(), maxLength));
        // Dots are added only when characters were actually cut off. For example, "abcdef" with
        // maxLength 3 and appendDots true gives "abc...".
        if (text.length() > maxLength && appendDots) {
            truncated += "...";
        }

        return truncated;
    }

    /**
     * 根据 Uri 获取文件名
     *
     * @param context 传入context
     * @param uri     Uri
     * @return 文件名称
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        String result = null;

        if (uri.getScheme().equals("content")) {
            // For content Uris, the provider's display name is used. try-with-resources closes the
            // cursor even when reading it throws.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }

        // When the query found no name, or the Uri is not a content Uri, the name falls back to
        // the last path segment after the final slash.
        if (result == null) {
            result = uri.getPath();
            // Find the last slash in the result
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }

        return result;
    }

    /**
     * 将用户选择的图片转换为RequestBody格式，通过用于网络上传
     *
     * @param callingPackageActivity 调用的Activity
     * @param imageUri               用户选择的图片Uri
     * @param partName               field name
     * @return 转换结果
     */
    public static MultipartBody.Part prepareImagePart(Activity callingPackageActivity, Uri imageUri, String partName) {
        MultipartBody.Part part = null;
        ParcelFileDescriptor parcelFileDescriptor = null;

        try {
            ContentResolver contentResolver = callingPackageActivity.getContentResolver();
            // The descriptor is opened read-only because the image is only read here.
            String mode = "r";

            // 尝试获取文件描述符
            parcelFileDescriptor = contentResolver.openFileDescriptor(imageUri, mode);

            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

                // Only files whose reported size fits in an int are decoded. Otherwise part stays
                // null.
                if (parcelFileDescriptor.getStatSize() <= Integer.MAX_VALUE) {
                    // 图片转Bitmap
                    Bitmap originalBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);

                    // 以95的质量转换为JPEG格式
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The image is re-encoded as JPEG at quality 95 whatever its source format,
                    // and the bitmap is recycled right after encoding to free its pixel memory.
                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);

                    // 回收 Bitmap
                    originalBitmap.recycle();

                    // 转换为 RequestBody
                    RequestBody file = RequestBody.create(stream.toByteArray(), MediaType.parse("multipart/form-data"));

                    // 关闭流（描述符在 finally 中关闭）
                    stream.close();

                    // 获取文件名
                    String fileName = getFileNameFromUri(callingPackageActivity, imageUri);

                    // 转换成网络传输的格式
                    part = MultipartBody.Part.createFormData(partName, fileName, file);
                }
            }
        } catch (Throwable ignored) {
        } finally {
            // The descriptor is closed on every path, including after a swallowed exception. Any
            // exception earlier in the method ends with a null return, so callers must treat null
            // as "could not prepare".
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (Throwable ignored) {
                }
            }
        }

        return part;
    }

    /**
     * 由矢量图转Bitmap
     *
     * @param context 传入context
     * @param resId   矢量图资源文件 resId
     * @return 如果矢量图有效则返回该Bitmap，否则返回null
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int resId) {
        // ContextCompat loads vector drawables on all supported API levels. A missing resource
        // gives null, which is returned as is.
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }

        // The bitmap takes the drawable's intrinsic pixel size, so a vector declared as 24dp
        // becomes 72 px at density 3.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // 画布
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, or the drawable would draw at its default bounds,
        // which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 从ImageView获取Bitmap对象
     *
     * @param imageView ImageView必须已设置Drawable的实例
     * @return Bitmap
     */
    public static Bitmap getBitmapFromImageView(ImageView imageView) {
        if (imageView == null) {
            return null;
        }

        // The cast assumes the ImageView holds a BitmapDrawable, and any other drawable type fails
        // the cast. The null check handles an ImageView with no drawable.
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) imageView.getDrawable());
        if (bitmapDrawable == null) {
            return null;
        }

        return bitmapDrawable.getBitmap();
    }

    public static byte[] getShareThumbData(Bitmap bitmap) {
        int size = ApplicationHelper.getResources().getDimensionPixelSize(R.dimen.thumb_size_share);
        Bitmap originalBitmap;
        if (bitmap == null) {
            // With no bitmap given, the share-thumbnail vector is rasterized and scaled to the
            // square thumbnail size.
            Bitmap vectorBitmap = getBitmapFromVectorDrawable(ApplicationHelper.getContext(), R.drawable.ic_share_thumb);
            originalBitmap = Bitmap.createScaledBitmap(vectorBitmap, size, size, true);
        } else {
            originalBitmap = bitmap;
        }

        // The image is stretched to a size by size square, so its aspect ratio is not kept.
        Bitmap bitmapStretched = Bitmap.createScaledBitmap(originalBitmap, size, size, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapStretched.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream);
        // 清理资源
        if (bitmapStretched != originalBitmap) {
            bitmapStretched.recycle();
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * EditText已输入内容
     *
     * @param editText 需要判断的EditText
     * @return 若去除首尾空格后仍有内容，返回true，否则返回false。
     */
    public static boolean hasContent(EditText editText) {
        // 编辑框的内容
        Editable content = editText.getText();
        // A text made only of spaces counts as empty after trim.
        if (content == null) {
            return false;
        }
        // 编辑框中的字符串
        String contentString = editText.getText().toString().trim();

        return contentString.length() > 0;
    }

    /**
     * 获取EditText内容
     *
     * @param editText 需要判断的EditText
     * @param trim     是否把内容前后空格去除
     * @return 返回字符串内容，如果内容为null，则返回空字符串
     */
    public static String getEditTextString(EditText editText, boolean trim) {
        // A null Editable is read as "". When trim is false, leading and trailing spaces are kept.
        if (editText.getText() == null) {
            return "";
        }

        // 编辑框中的字符串
        String s = editText.getText().toString();
        if (trim) {
            s = s.trim();
        }

        return s;
    }

    public static long getLongValue(Long value, long fallbackValue) {
        // A null value is replaced by the fallback, and a non-null value is unboxed.
        return value != null ? value : fallbackValue;
    }

    public static boolean getBoolValue(Boolean value) {
        // null counts as false.
        return value != null && value;
    }

    public static String getTrimmed(String string) {
        if (string == null) {
            return "";
        }

        return string.trim();
    }

    public static boolean hasContent(String string) {
        if (string == null) {
            return false;
        }

        // Strings of only whitespace count as having no content.
        return string.trim().length() != 0;
    }

    public static void showMessage(FragmentActivity activity, String text, View anchorView) {
        // 寻找根视图
        View rootView = activity.findViewById(android.R.id.content);
        // The snackbar is attached to the activity's content root, so it shows on any screen of
        // that activity.
        Snackbar snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT);
        if (anchorView != null) {
            // With an anchor, the snackbar appears above that view instead of at the bottom edge.
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // The dialog can't be cancelled, so the confirm button is the only way to close it, and
    // onClickListener runs when it is pressed.
    public static void showMessageConfirm(Context context, String message, DialogInterface.OnClickListener onClickListener) {
        new MaterialAlertDialogBuilder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, onClickListener)
                .show();
    }

    public static void setTextOrHide(TextView textView, String text) {
        // Only null hides the view. An empty string still shows the view with no text.
        if (text != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 文章不支持电脑编辑提示
     *
     * @param context 传入context
     */
    public static void showEditOnPcHint(Context context) {
        new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.alert_dialog_title_publish_edit_unsupported)
                .setMessage(R.string.alert_dialog_message_publish_edit_unsupported)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    /**
     * 动态修改视图边距
     *
     * @param view   视图
     * @param left   左边距
     * @param top    顶部偏移
     * @param right  右边距
     * @param bottom 底部偏移
     */
    public static void setViewMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        // The view's layout params must be MarginLayoutParams. Each null argument keeps the
        // current margin on that side.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(
                left != null ? left : params.leftMargin,
                top != null ? top : params.topMargin,
                right != null ? right : params.rightMargin,
                bottom != null ? bottom : params.bottomMargin
        );
    }

    /**
     * 设置状态栏图标样式
     *
     * @param window 传入window
     */
    public static void setStatusBarLight(Window window) {
        // With no insets controller for the decor view, the method returns without changing
        // anything.
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(window.getDecorView());
        if (windowInsetsController == null) {
            return;
        }

        // 浅色状态栏图标
        windowInsetsController.setAppearanceLightStatusBars(false);
    }

    public static void setStatusBarDark(Window window) {
        // As in setStatusBarLight, a missing controller makes this a no-op.
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(window.getDecorView());
        if (windowInsetsController == null) {
            return;
        }

        // 深色状态栏图标
        windowInsetsController.setAppearanceLightStatusBars(true);
    }

    public static void setToolbarLight(ActionBar supportActionBar) {
        // The "light" and "dark" toolbar variants differ only in which back-arrow drawable is set.
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_navigation_back_light);
    }

    public static void setMenuIcon(Menu menu, int actionId, int iconResId) {
        MenuItem menuItem = menu.findItem(actionId);
        // Menus without the given item id are left unchanged.
        if (menuItem != null) {
            menuItem.setIcon(iconResId);
        }
    }

    public static void setToolbarDark(ActionBar supportActionBar) {
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_navigation_back);
    }

    /**
     * 设置垂直的计数标签
     *
     * @param textView         TextView
     * @param text             文字
     * @param count            计数
     * @param styleResId       样式 ID
     * @param styleCountResId  计数样式ID
     */
    public static void setVerticalCountLabel(TextView textView, String text, String count, @StyleRes int styleResId, @StyleRes int styleCountResId) {
        Context context = textView.getContext();

        SpannableString string = new SpannableString(text);
        // Each part gets its own TextAppearanceSpan, so the label and the count can use different
        // styles.
        string.setSpan(new TextAppearanceSpan(context, styleResId), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString countString = new SpannableString(count);
        countString.setSpan(new TextAppearanceSpan(context, styleCountResId), 0, count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The count goes on the first line and the label below it, both centered horizontally.
        textView.setText(TextUtils.concat(countString, "\n", string));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public static CharSequence markText(Context context, String string, String keyword, @StyleRes int keywordStyle) {
        // A null string gives "", and an empty or null keyword returns the string with no spans.
        if (string == null) {
            return "";
        }

        if (keyword == null || keyword.length() == 0) {
            return string;
        }

        SpannableString spannable = new SpannableString(string);
        // 标记所有出现的关键词
        int index = string.indexOf(keyword);
        // 关键词长度
        int keywordLength = keyword.length();
        // Each match gets a new span object, because setting the same span object again would move
        // it rather than add a second one. The search resumes one character after the match start,
        // so overlapping matches are marked too. For example, "aaa" with keyword "aa" marks
        // positions 0–2 and 1–3.
        while (index >= 0) {
            spannable.setSpan(
                    new TextAppearanceSpan(context, keywordStyle),
                    index,
                    index + keywordLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // 继续检索
            index = string.indexOf(keyword, index + 1);
        }

        return spannable;
    }

    public static CharSequence markText(Context context, String string, List<String> keywords, @StyleRes int keywordStyle) {
        if (string == null) {
            return "";
        }

        if (keywords == null || keywords.size() == 0) {
            return string;
        }

        SpannableString spannable = new SpannableString(string);
        // 标记所有出现的关键词
        for (String keyword : keywords) {
            // null and empty keywords are skipped. A keyword listed twice adds two identical spans
            // over the same ranges.
            if (keyword != null && keyword.length() > 0) {
                int index = string.indexOf(keyword);
                // 关键词长度
                int keywordLength = keyword.length();
                while (index >= 0) {
                    spannable.setSpan(
                            new TextAppearanceSpan(context, keywordStyle),
                            index,
                            index + keywordLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    // 继续检索
                    index = string.indexOf(keyword, index + 1);
                }
            }
        }

        return spannable;
    }

    /**
     * 根据属性ID获取颜色（不推荐直接使用）
     * 系统并没有提供一个简易的方式获取属性颜色，以这种形式workaround
     *
     * @param context  传入context
     * @param resId    属性资源ID
     * @return 解析成功时直接返回解析出的颜色，否则返回该属性引用的颜色资源
     */
    public static int getThemeColor(final Context context, int resId) {
        // -1 is the fallback passed when the attribute cannot be resolved; a result equal to it
        // leads on to the attribute's color resource below.
        int color = MaterialColors.getColor(context, resId, -1);
        // Opaque white is also -1 (0xFFFFFFFF), so a white attribute takes the fallback path too
        // and still ends as white.
        if (color != -1) {
            return color;
        }

        // Workaround to get color from attributes
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, typedValue, true);

        // resourceId is 0 when the attribute holds an inline value or didn't resolve. In that case
        // the -1 from above is returned.
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : color;
    }

    /**
     * 构建颜色字符串
     *
     * @param context 传入context
     * @param string  字符
     * @param resId   资源ID
     * @return 返回处理后的字符串
     */
    public static CharSequence buildColoredText(Context context, String string, int resId) {
        // A null string gives "". Otherwise the whole string gets one foreground color taken from
        // the theme attribute resId.
        if (string == null) {
            return "";
        }

        int themeColor = getThemeColor(context, resId);
        SpannableString coloredString = new SpannableString(string);
        coloredString.setSpan(new ForegroundColorSpan(themeColor), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return coloredString;
    }

    /**
     * 创建删除线字符串
     *
     * @param string 字符
     * @return 返回处理后的字符串
     */
    public static CharSequence buildStrikeThroughText(String string) {
        if (string == null) {
            return "";
        }

        SpannableString spannableString = new SpannableString(string);
        // The strikethrough covers the whole string.
        spannableString.setSpan(new StrikethroughSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 隐藏系统栏（状态和导航栏）
     *
     * @param window Window
     */
    public static void hideSystemBars(Window window) {
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(window, window.getDecorView());
        if (windowInsetsController == null) {
            return;
        }
        // 配置滑动范式, 设置滑动时 系统栏短暂地显示，然后消失
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // 隐藏系统栏
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());

        // 解决方案 使布局与 WindowInsets 解除绑定
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /**
     * 静态 TabLayout
     *
     * @param tabLayout TabLayout
     */
    public static void setTabLayoutFixed(TabLayout tabLayout) {
        // In fixed mode with fill gravity, the tabs don't scroll and share the full width equally.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * 将base64位图片加载到视图中
     *
     * @param imageBase64 base64头像数据
     * @param imageView   视图
     */
    public static void setImageViewBase64(ImageView imageView, String imageBase64) {
        if (imageView != null && imageBase64 != null) {
            try {
                // Anything up to the first comma, such as a data-URI header, is dropped before
                // decoding. Without a comma, indexOf gives -1 and decoding starts at 0, so the
                // whole string is decoded.
                byte[] imageByteArray = Base64.decode(imageBase64.substring(imageBase64.indexOf(",") + 1), Base64.DEFAULT);
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length));
            } catch (Exception e) {
                // Invalid Base64 clears the image instead of throwing. Bytes that decode but
                // aren't an image also end as a null bitmap.
                imageView.setImageBitmap(null);
            }
        }
    }

    public static CharSequence buildHtml(String html) {
        // This overload passes html to HtmlCompat unchanged, while the three-argument overload
        // turns null into an empty Spanned.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

    public static Spanned buildHtml(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        if (html == null) {
            return new SpannableString("");
        }

        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, tagHandler);
    }

    @SuppressWarnings("unused")
    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        if (source == null)
            return "";

        // i starts one past the end and moves back over whitespace. For example, "ab  " stops at
        // index 1 and returns "ab". An all-whitespace source ends at -1 and gives an empty
        // sequence.
        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

    /**
     * 验证是否是规范的手机号码(不适用固定电话)
     *
     * @param string 字符串
     * @return 默认false
     */
    public static boolean isValidPhoneNumber(String string) {
        // Null and empty strings are rejected before the pattern is used.
        if (TextUtils.isEmpty(string)) {
            return false;
        }

        return mPhoneNumberRegexPattern.matcher(string).matches();
    }

    /**
     * 脱敏手机号码
     *
     * @param phoneNumber 手机号码，如果不符合手机号码规则将原样返回
     * @return 手机号码中间四位为**** 例如：138****0000
     */
    public static String sensitivePhoneNumber(String phoneNumber) {
        if (!isValidPhoneNumber(phoneNumber)) {
            return phoneNumber;
        }

        // A valid number always has 11 characters, so characters 0–2 are kept, 3–6 are replaced by
        // "****", and the last four remain. For example, 138xxxx0000 becomes 138****0000.
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
    }

    /**
     * 是否转为了黑暗模式
     *
     * @param context 传入context
     * @return 若是暗黑模式则返回true，否则返回false
     */
    public static boolean isDarkMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // 暗黑模式
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 切换黑暗模式
     *
     * @param context 传入context
     */
    public static void toggleDarkMode(Context context) {
        ApplicationHelper.toggleDarkMode(context);
    }

    public static void toggleDarkModeFollowSystem() {
        ApplicationHelper.toggleDarkModeFollowSystem();
    }
}
