// Stand-in for flm.b4a AnimationPlus's AnimationSet: the B4A wrapper of an android.view.animation.AnimationSet.
package flm.b4a.animationplus;

import anywheresoftware.b4a.AbsObjectWrapper;

public class AnimationSet extends AbsObjectWrapper<android.view.animation.AnimationSet> {
}
