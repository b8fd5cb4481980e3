/*
 * Maps each transition style in Anims to a new four-element array of animation resource ids, or to
 * null when no array is defined for that style. The fade array holds a zero in its last slot
 * instead of a resource id.
 */
package com.evrator.baidaitravel.framework.Anim;

import com.evrator.baidaitravel.R;

public class Anim {
    public enum Anims {
        none, default_anim, present, slide, fade, zoom_out,
    }

    public static int[] getAnimations(Anims anims) {
        if (anims == Anims.default_anim) {
            return new int[]{
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
            };
        } else if (anims == Anims.present) {
            return new int[]{
                    R.anim.push_in_down, R.anim.push_out_down,
                    R.anim.push_in_down, R.anim.push_out_down
            };
        } else if (anims == Anims.fade) {
            return new int[]{
                    R.anim.alpha_in, R.anim.alpha_out,
                    R.anim.alpha_in, 0
            };
        } else if (anims == Anims.slide) {
            return new int[]{
                    R.anim.slide_in_right, R.anim.slide_in_right,
                    R.anim.slide_in_right, R.anim.slide_in_right
            };
        }
        // Reached for none and zoom_out, so callers must handle a null result.
        return null;
    }
}
