/*
 * Wraps a PromptDialog for B4A code and turns its positive-button click into a B4A event.
 * Initialize stores the BA and a lowercased event prefix, then creates the dialog;
 * setPositiveListener later uses both to raise "<prefix>_click". The title and content views are
 * exposed as label wrappers so callers can style them directly. The DIALOG_TYPE fields give B4A
 * code the integers to pass to setDialogType.
 */
package com.example.hitex_affectationdialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

import cn.refactor.lib.colordialog.PromptDialog;

import flm.b4a.animationplus.AnimationSet;

@BA.Author("John Developer")
@BA.ShortName("Hitex_PromptDialog")
@BA.Version(1.0f)
@BA.ActivityObject
public class Hitex_PromptDialog extends AbsObjectWrapper<PromptDialog> {
  private String EventName;
  @BA.Hide
  public BA ba;
  /**
   * INFO and DEFAULT both hold 0, so a getDialogType result of 0 matches either name.
   */
  public int DIALOG_TYPE_SUCCESS = 3;
  public int DIALOG_TYPE_DEFAULT = 0;
  public int DIALOG_TYPE_HELP = 1;
  public int DIALOG_TYPE_INFO = 0;
  public int DIALOG_TYPE_WARNING = 4;
  public int DIALOG_TYPE_WRONG = 2;
  
  
  public Hitex_PromptDialog() {}

  public Hitex_PromptDialog(PromptDialog wrapper) {
    setObject(wrapper);
  }
    
  public void Initialize(BA ba, String EventName){
    this.ba = ba;
    // Lowercased with B4A's culture so the event name built in the click handler matches; a null
    // name throws here.
    this.EventName = EventName.toLowerCase(BA.cul);
    PromptDialog wrapper = new PromptDialog(ba.context);
    setObject(wrapper);
  }
  
  public void setTitle(CharSequence s){
    getObject().setTitleText(s);
  }
  
  /**
   * Each call returns a new wrapper around the same TextView, so changes made through it show in
   * the dialog.
   */
  public LabelWrapper getTitleLable(){
    LabelWrapper Lb = new LabelWrapper();
    Lb.setObject(getObject().getTitleTextView());
    return Lb;
  }
  
  public LabelWrapper getContentLable(){
    LabelWrapper Lb = new LabelWrapper();
    Lb.setObject(getObject().getContentTextView());
    return Lb;
  }
  
  public void setContent(CharSequence s){
    getObject().setContentText(s);
  }
  
  public int getDialogType(){
    return getObject().getDialogType();
  }
  public void setDialogType(int DialogType){
    getObject().setDialogType(DialogType);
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
  
  public void setAnimationEnable(boolean s){
    getObject().setAnimationEnable(s);
  }
  
  /**
   * Sets the button text and a listener. For a prefix of "dlg", a click raises "dlg_click" with
   * the wrapped dialog as sender. This must follow Initialize, since ba and EventName come from
   * it.
   */
  public void setPositiveListener(CharSequence positiveText){
    getObject().setPositiveListener(positiveText, new PromptDialog.OnPositiveListener(){
      @Override
      public void onClick(PromptDialog dialog) {
        ba.raiseEvent2(getObject(), false, EventName + "_click", false);
      }
    });
  }
  
  /**
   * Passes the native animation set held inside the AnimationSet wrapper.
   */
  public void SetAnimationIn(AnimationSet animeSet){
    getObject().setAnimationIn(animeSet.getObject());
  }
  
  public void SetAnimationOut(AnimationSet animeSet){
    getObject().setAnimationOut(animeSet.getObject());
  }
}
