package com.evbevan.app.common.utils.imageloader;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.evbevan.app.ApplicationHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Static Picasso helpers. Every URL goes through ApplicationHelper.imageUrl first; when that
 * returns null nothing is loaded, and the view or target keeps whatever it already shows.
 */
public class ImageLoader {

    /**
     * <h1>Load a circular image in to the <code>imageView</code>.</h1>
     *
     * @param imageUrl The image url.
     * @param view The view to store image.
     */
    public static void loadCircularImage(@NonNull final String imageUrl, @NonNull final ImageView view) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            // fit() waits until the ImageView is measured and sizes the request to it.
            // centerCrop() needs fit() or resize(), or Picasso throws. noFade() drops the
            // cross-fade, so the circle appears at once.
            Picasso.get().load(url)
                .fit().centerCrop().noFade()
                .transform(new CropCircleTransformation())
                .into(view);
        }
    }

    /**
     * <h1>Load a circular image via <code>Picasso.Target</code></h1>
     *
     * @param imageUrl The image url.
     * @param width The target width.
     * @param height The target height.
     * @param target The target to load image.
     */
    public static void loadCircularImage(@NonNull final String imageUrl, final int width, final int height, @NonNull final Target target) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            // A Target has no size for fit() to read, so the caller's width and height go to
            // resize(), and centerCrop() fills that box before the circle is cut.
            Picasso.get().load(url)
                .resize(width, height).centerCrop()
                .noFade()
                .transform(new CropCircleTransformation())
                .into(target);
        }
    }

    /**
     * <h1>Load a regular image in to the <code>imageView</code>.</h1>
     *
     * @param imageUrl The image url.
     * @param view The view to store image.
     */
    public static void loadImage(final String imageUrl, final ImageView view) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            // No resize here: the bitmap is decoded at full size and the ImageView scales it.
            Picasso.get().load(url).into(view);
        }
    }

    /**
     * <h1>Load a regular image via <code>Picasso.Target</code>.</h1>
     *
     * @param imageUrl The image url.
     * @param view The image view (not used).
     * @param target The target to load image.
     */
    public static void loadImage(@NonNull final String imageUrl, @NonNull final ImageView view, @NonNull final Target target) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            Picasso.get().load(url).into(target);
        }
    }

    /**
     * <h1>Load a rounded corner image in to the <code>imageView</code>.</h1>
     *
     * @param imageUrl The image url.
     * @param view The view to store image.
     * @param radius The corner radius.
     */
    public static void loadRoundedCornerImage(@NonNull final String imageUrl, @NonNull final ImageView view, @Px int radius) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            Picasso.get().load(url)
                .fit().centerCrop()
                .noFade()
                .transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(view);
        }
    }

    /**
     * <h1>Load a rounded corner image via <code>Picasso.Target</code></h1>
     *
     * @param imageUrl The image url.
     * @param width The target width.
     * @param height The target height.
     * @param radius The corner radius.
     * @param target The target to load image.
     */
    public static void loadRoundedCornerImage(@NonNull final String imageUrl, final int width, final int height, final int radius, @NonNull final Target target) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            Picasso.get().load(url)
                .resize(width, height).centerCrop()
                .noFade()
                .transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(target);
        }
    }

    /**
     * <h1>Load a rounded corner image with custom corner tuning in to the <code>imageView</code>.</h1>
     *
     * @param imageUrl          The image url.
     * @param view              The view to store image.
     * @param radiusTopLeft     The top left corner radius.
     * @param radiusTopRight    The top right corner radius.
     * @param radiusBottomLeft  The bottom left corner radius.
     * @param radiusBottomRight The bottom right corner radius.
     */
    public static void loadRoundedCornerImage(@NonNull final String imageUrl, @NonNull final ImageView view, @Px final int radiusTopLeft, @Px final int radiusTopRight, @Px final int radiusBottomLeft, @Px final int radiusBottomRight) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            Picasso.get().load(url)
                    .fit().centerCrop()
                    .noFade()
                    .transform(new RoundedCornersTransformation(radiusTopLeft, 0, RoundedCornersTransformation.CornerType.TOP_LEFT))
                    .transform(new RoundedCornersTransformation(radiusTopRight, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
                    .transform(new RoundedCornersTransformation(radiusBottomLeft, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT))
                    .transform(new RoundedCornersTransformation(radiusBottomRight, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))
                    .into(view);
        }
    }

    /**
     * <h1>Load a rounded corner image with custom corner tuning via <code>Picasso.Target</code></h1>
     *
     * @param imageUrl          The image url.
     * @param radiusTopLeft     The top left corner radius.
     * @param radiusTopRight    The top right corner radius.
     * @param radiusBottomLeft  The bottom left corner radius.
     * @param radiusBottomRight The bottom right corner radius.
     * @param target            The target to load image.
     */
    public static void loadRoundedCornerImage(@NonNull final String imageUrl, @Px final int radiusTopLeft, @Px final int radiusTopRight, @Px final int radiusBottomLeft, @Px final int radiusBottomRight, @NonNull final Target target) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            // With no resize or centerCrop, the corners are rounded on the bitmap at its decoded
            // size. The radii are therefore in pixels of that bitmap, not of any view.
            Picasso.get().load(url)
                    .transform(new RoundedCornersTransformation(radiusTopLeft, 0, RoundedCornersTransformation.CornerType.TOP_LEFT))
                    .transform(new RoundedCornersTransformation(radiusTopRight, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT))
                    .transform(new RoundedCornersTransformation(radiusBottomLeft, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT))
                    .transform(new RoundedCornersTransformation(radiusBottomRight, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT))
                    .into(target);
        }
    }

    /**
     * The private TextView helpers are reached only through the public wrappers below, which fix
     * the side.
     */
    private static void loadCircularTextView(@NonNull final String imageUrl, @NonNull final TextView view, final int position, final int width, final int height) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            PicassoTextViewTarget picassoTextViewTarget = new PicassoTextViewTarget(view).position(position);
            // Picasso keeps only a weak reference to a Target, so the view tag holds it strongly
            // until the load finishes. This replaces any tag the caller had set on the view.
            view.setTag(picassoTextViewTarget);
            Picasso.get().load(url)
                .resize(width, height)
                .transform(new CropCircleTransformation())
                .into(picassoTextViewTarget);
        }
    }

    private static void loadCircularTextView(@DrawableRes final int res, @NonNull final TextView view, final int position, final int width, final int height) {
        PicassoTextViewTarget picassoTextViewTarget = new PicassoTextViewTarget(view).position(position);
        view.setTag(picassoTextViewTarget);
        // A drawable resource needs no URL mapping, so unlike the URL overload there is no null
        // check.
        Picasso.get().load(res)
            .resize(width, height)
            .transform(new CropCircleTransformation())
            .into(picassoTextViewTarget);
    }

    private static void loadRoundedCornerTextView(@NonNull final String imageUrl, @NonNull final TextView view, final int position, final int width, final int height, final int radius) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            PicassoTextViewTarget picassoTextViewTarget = new PicassoTextViewTarget(view).position(position);
            view.setTag(picassoTextViewTarget);
            Picasso.get().load(url)
                .resize(width, height)
                .transform(new RoundedCornersTransformation(radius, 0))
                .into(picassoTextViewTarget);
        }
        else {
            (new PicassoTextViewTarget(view)).resetDrawable(position);
        }
    }

    private static void loadRoundedCornerTextView(@NonNull final String imageUrl, @NonNull final TextView view, final int position, final int width, final int height, final int radius, final RoundedCornersTransformation.CornerType cropType) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            PicassoTextViewTarget picassoTextViewTarget = new PicassoTextViewTarget(view).position(position);
            view.setTag(picassoTextViewTarget);
            Picasso.get().load(url)
                    .resize(width, height)
                    .transform(new RoundedCornersTransformation(radius, 0, cropType))
                    .into(picassoTextViewTarget);
        }
        else {
            (new PicassoTextViewTarget(view)).resetDrawable(position);
        }
    }

    public static void loadRoundedCornerTextViewLeft(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height, final int radius) {
        loadRoundedCornerTextView(imageUrl, view, PicassoTextViewTarget.LEFT, width, height, radius);
    }

    /**
     * CornerType.LEFT rounds only the two left corners, suiting an image drawn on the left side of
     * the text.
     */
    public static void loadRoundedCornerTextViewLeftWithCropLeft(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height, final int radius) {
        loadRoundedCornerTextView(imageUrl, view, PicassoTextViewTarget.LEFT, width, height, radius, RoundedCornersTransformation.CornerType.LEFT);
    }

    public static void loadRoundedCornerTextViewRight(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height, final int radius) {
        loadRoundedCornerTextView(imageUrl, view, PicassoTextViewTarget.RIGHT, width, height, radius);
    }

    private static void loadTextViewImage(@NonNull final String imageUrl, @NonNull final TextView view, int position) {
        String url = ApplicationHelper.imageUrl(imageUrl);
        if (url != null) {
            PicassoTextViewTarget picassoTextViewTarget = new PicassoTextViewTarget(view).position(position);
            view.setTag(picassoTextViewTarget);
            // No resize: the drawable takes the bitmap's full decoded size, because setDrawable
            // uses intrinsic bounds.
            Picasso.get().load(url).into(picassoTextViewTarget);
        }
    }

    public static void loadTextViewImageRight(@NonNull final String imageUrl, @NonNull final TextView view) {
        loadTextViewImage(imageUrl, view, PicassoTextViewTarget.RIGHT);
    }

    public static void loadTextViewImageLeft(@NonNull final String imageUrl, @NonNull final TextView view) {
        loadTextViewImage(imageUrl, view, PicassoTextViewTarget.LEFT);
    }

    public static void loadCircularTextViewLeft(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height) {
        loadCircularTextView(imageUrl, view, PicassoTextViewTarget.LEFT, width, height);
    }

    public static void loadCircularTextViewLeft(@DrawableRes final int res, @NonNull final TextView view, final int width, final int height) {
        loadCircularTextView(res, view, PicassoTextViewTarget.LEFT, width, height);
    }

    public static void loadCircularTextViewRight(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height) {
        loadCircularTextView(imageUrl, view, PicassoTextViewTarget.RIGHT, width, height);
    }

    public static void loadCircularTextViewTop(@NonNull final String imageUrl, @NonNull final TextView view, final int width, final int height) {
        loadCircularTextView(imageUrl, view, PicassoTextViewTarget.TOP, width, height);
    }
}
