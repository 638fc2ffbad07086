package xaero.common;

/**
 * What a loader platform adds to loading. BetterPVP creates one for its platform.
 */
public abstract class PlatformContext {
}
