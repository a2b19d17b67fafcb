package m2;

/**
 * Stand-in for loading-button-android's button State enum (obfuscated m2.c_2). app.morph's end
 * action branches on ordinals: 6 (a done request that came while morphing) ends in DONE, 8 (a stop
 * request that came while morphing) ends in STOPPED.
 */
public enum c_2 {
    BEFORE_DRAW,
    IDLE,
    MORPHING,
    MORPHING_REVERT,
    PROGRESS,
    DONE,
    WAITING_DONE,
    STOPPED,
    WAITING_TO_STOP
}
