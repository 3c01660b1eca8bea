/*
 * Hosts a ShimmerFrameLayout as a B4A panel that can be placed from code or from the visual
 * designer. On the designer path, DesignerCreateView swaps the placeholder panel for the shimmer
 * layout at the same bounds. The position and size accessors then read and write that layout's
 * BALayout.LayoutParams directly. A Shimmer built by Amir_ShimmerWrapper is applied with
 * SetShimmer and run with StartShimmer and StopShimmer.
 */
package com.sylavio.shimmer;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

@BA.Author("Jane Developer")
@BA.ShortName("Amir_ShimmerView")
@BA.Version(1.00f)
public class Amir_ShimmerViewWrapper extends PanelWrapper implements Common.DesignerCustomView{
    private BA ba;

    public String getAbout() {
        return "Jane Developer";
    }

    /**
     * Casts the stored object back to the shimmer layout that _initialize created.
     */
    private ShimmerFrameLayout getWrapper() {
        return (ShimmerFrameLayout) super.getObject();
    }

    /**
     * The code path passes no extra object and an empty event name.
     */
    public void Initialize(BA ba) {
        _initialize(ba, null, "");
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object object, String eventName) {
        this.ba = ba;
        setObject(new ShimmerFrameLayout(ba.context));
    }

    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map map) {
        // Parent and bounds are read before RemoveView, because the placeholder loses its parent
        // once removed. The new view then takes exactly the placeholder's left, top, width and
        // height.
        ViewGroup parent = ((ViewGroup) panelWrapper.getObject().getParent());
        BALayout.LayoutParams lp = new BALayout.LayoutParams(panelWrapper.getLeft(), panelWrapper.getTop(), panelWrapper.getWidth(), panelWrapper.getHeight());
        parent.addView(getWrapper(), lp);
        panelWrapper.RemoveView();
    }

    /**
     * Each setter writes the layout params in place and then asks the parent to lay out again,
     * since changing the field alone does not move the view. Every accessor here casts to
     * BALayout.LayoutParams, which DesignerCreateView supplies.
     */
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams) getWrapper().getLayoutParams()).left = left;
        getWrapper().getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams) getWrapper().getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams) getWrapper().getLayoutParams()).top = top;
        getWrapper().getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) getWrapper().getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams) getWrapper().getLayoutParams()).width = width;
        getWrapper().getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) getWrapper().getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams) getWrapper().getLayoutParams()).height = height;
        getWrapper().getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) getWrapper().getLayoutParams()).height;
    }

    /**
     * Returns this so the call can be chained, for example with StartShimmer.
     */
    public Amir_ShimmerViewWrapper SetShimmer(Shimmer shimmer){
        getWrapper().setShimmer(shimmer);
        return this;
    }

    public void StartShimmer(){
        getWrapper().startShimmer();
    }

    public void StopShimmer(){
        getWrapper().stopShimmer();
    }

    public boolean getIsShimmerStarted(){
        return getWrapper().isShimmerStarted();
    }
}
