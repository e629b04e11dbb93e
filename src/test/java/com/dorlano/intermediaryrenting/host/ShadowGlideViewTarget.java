package com.dorlano.intermediaryrenting.host;

import com.bumptech.glide.request.target.ViewTarget;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/** App.onCreate sets Glide's tag id once per process; Robolectric runs onCreate once per test. */
@Implements(ViewTarget.class)
public class ShadowGlideViewTarget {
    @Implementation
    protected static void setTagId(int tagId) {
        ReflectionHelpers.setStaticField(ViewTarget.class, "tagId", tagId);
    }
}
