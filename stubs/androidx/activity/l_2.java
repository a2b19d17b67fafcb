package androidx.activity;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Stand-in for the R8-merged class androidx.activity.l_2 (members of several libraries under one
 * obfuscated name). Instances are Glide's UnitTranscoder (new l_2() in app.registry.ComponentCache).
 * Other members are added by the layers that call them.
 */
public class l_2 extends UnitTranscoder<Object> {
}
