/*
 * Builds Shimmer settings for Amir_ShimmerView through a chain of setters on one Shimmer.Builder.
 * Initialize picks an alpha-highlight builder, and Initialize2 picks a color-highlight builder
 * with its two colors. One of them must run first, because each setter calls the builder directly.
 * Each setter returns this for chaining, and Build produces a Shimmer from whatever has been set
 * so far.
 */
package com.sylavio.shimmer;

import anywheresoftware.b4a.BA;

import com.facebook.shimmer.Shimmer;

@BA.ShortName("Amir_Shimmer")
public class Amir_ShimmerWrapper {
    private BA ba;

    /**
     * Stays null until an Initialize call, and each new Initialize replaces it, dropping earlier
     * settings.
     */
    private Shimmer.Builder wrapper = null;

    /**
     * Copied from the library's shape and direction constants so B4A code can pass them to
     * SetShape and SetDirection.
     */
    public int SHAPE_LINEAR = Shimmer.Shape.LINEAR;
    public int SHAPE_RADIAL = Shimmer.Shape.RADIAL;

    public int LEFT_TO_RIGHT = Shimmer.Direction.LEFT_TO_RIGHT;
    public int TOP_TO_BOTTOM = Shimmer.Direction.TOP_TO_BOTTOM;
    public int RIGHT_TO_LEFT = Shimmer.Direction.RIGHT_TO_LEFT;
    public int BOTTOM_TO_TOP = Shimmer.Direction.BOTTOM_TO_TOP;


    public void Initialize(BA ba){
        this.ba =ba;
        wrapper = new Shimmer.AlphaHighlightBuilder();
    }

    public void Initialize2(BA ba, int HighlightColor, int BaseColor){
        this.ba =ba;
        // The field is typed as the base builder, so the two color setters need a cast to the
        // subclass created just above.
        wrapper = new Shimmer.ColorHighlightBuilder();
        ((Shimmer.ColorHighlightBuilder)wrapper).setHighlightColor(HighlightColor);
        ((Shimmer.ColorHighlightBuilder)wrapper).setBaseColor(BaseColor);
    }


    // Shape
    public Amir_ShimmerWrapper SetDirection(int direction){
        wrapper.setDirection(direction);
        return this;
    }

    public Amir_ShimmerWrapper SetShape(int shape){
        wrapper.setShape(shape);
        return this;
    }

    public Amir_ShimmerWrapper SetFixedWidth(int fixedWidth){
        wrapper.setFixedWidth(fixedWidth);
        return this;
    }

    public Amir_ShimmerWrapper SetFixedHeight(int fixedHeight){
        wrapper.setFixedHeight(fixedHeight);
        return this;
    }

    public Amir_ShimmerWrapper SetWidthRatio(float widthRatio){
        wrapper.setWidthRatio(widthRatio);
        return this;
    }

    public Amir_ShimmerWrapper SetHeightRatio(float heightRatio){
        wrapper.setHeightRatio(heightRatio);
        return this;
    }

    // Animation parameters
    public Amir_ShimmerWrapper SetIntensity(float appIntensity){
        wrapper.setIntensity(appIntensity);
        return this;
    }

    public Amir_ShimmerWrapper SetDropoff(float appDropoff){
        wrapper.setDropoff(appDropoff);
        return this;
    }

    public Amir_ShimmerWrapper SetTilt(float tilt){
        wrapper.setTilt(tilt);
        return this;
    }

    // Alpha
    public Amir_ShimmerWrapper SetBaseAlpha(float baseAlpha){
        wrapper.setBaseAlpha(baseAlpha);
        return this;
    }

    public Amir_ShimmerWrapper SetHighlightAlpha(float highlightAlpha){
        wrapper.setHighlightAlpha(highlightAlpha);
        return this;
    }

    // Shimmering behavior
    public Amir_ShimmerWrapper SetClipToChildren(boolean clipToChildren){
        wrapper.setClipToChildren(clipToChildren);
        return this;
    }

    public Amir_ShimmerWrapper SetAutoStart(boolean autoStart){
        wrapper.setAutoStart(autoStart);
        return this;
    }

    /**
     * The value goes to the builder unchecked; the accepted range is whatever the library allows.
     */
    public Amir_ShimmerWrapper SetRepeatCount(int repeatCount){
        wrapper.setRepeatCount(repeatCount);
        return this;
    }

    public Amir_ShimmerWrapper SetRepeatMode(int repeatMode){
        wrapper.setRepeatMode(repeatMode);
        return this;
    }

    public Amir_ShimmerWrapper SetRepeatDelay(long repeatDelay){
        wrapper.setRepeatDelay(repeatDelay);
        return this;
    }

    public Amir_ShimmerWrapper SetDuration(long duration){
        wrapper.setDuration(duration);
        return this;
    }

    // Build it
    public Shimmer Build(){
        // The builder stays in the field, so further setters followed by another Build act on the
        // same accumulated settings.
        return wrapper.build();
    }
}
