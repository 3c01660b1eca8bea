/*
 * Exposes a ColorDialog to B4A code as an object wrapper: Initialize builds the dialog on the
 * activity context and stores it, and each setter, getter and the Show/Dismiss pair then forward
 * straight to that stored dialog. Initialize, or the constructor that takes a dialog, must run
 * before any other call, because each method reads the stored object.
 */
package com.example.hitex_affectationdialog;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import cn.refactor.lib.colordialog.ColorDialog;

@BA.ShortName("Hitex_AffectationDialog")
@BA.ActivityObject
public class Hitex_AffectationDialog extends AbsObjectWrapper<ColorDialog> {

  public Hitex_AffectationDialog() {}

  /**
   * Wraps a dialog that already exists instead of creating one, so Initialize is not needed after
   * this constructor.
   */
  public Hitex_AffectationDialog(ColorDialog wrapper) {
    setObject(wrapper);
  }
  
  public void Initialize(BA ba){
    ColorDialog wrapper = new ColorDialog(ba.context);
    setObject(wrapper);
  }
  
  public void setTitle(CharSequence s){
    getObject().setTitle(s);
  }
  
  /**
   * Reads the title back through getTitleText, the library getter that pairs with setTitle.
   */
  public CharSequence getTitle(){
    return getObject().getTitleText();
  }
  
  public void setContent(CharSequence s){
    getObject().setContentText(s);
  }
  
  public CharSequence getContent(){
    return getObject().getContentText();
  }
  
  public void setTitleTextColor(int color){
    getObject().setTitleTextColor(color);
  }
  
  public CharSequence getNegativeText(){
    return getObject().getNegativeText();
  }
  
  public CharSequence getPositiveText(){
    return getObject().getPositiveText();
  }
  
  public void setColor(int color){
    getObject().setColor(color);
  }
  
  public void setContentTextColor(int color){
    getObject().setContentTextColor(color);
  }
  
  
  /**
   * Unwraps the B4A bitmap to its Android Bitmap; setContentImage2 fills the same slot from a
   * Drawable.
   */
  public void setContentImage(CanvasWrapper.BitmapWrapper image){
    getObject().setContentImage(image.getObject());
  }
  
  public void setContentImage2(Drawable image){
    getObject().setContentImage(image);
  }
  
  public void Show(){
    getObject().show();
  }
  
  public boolean getIsShowing(){
    return getObject().isShowing();
  }
  
  
  public void Dismiss(){
    getObject().dismiss();
  }
}
