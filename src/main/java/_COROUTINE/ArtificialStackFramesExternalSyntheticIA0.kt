package _COROUTINE

/**
 * Marker type used only to select one of the ArtificialStackFrames constructors.
 */
abstract class ArtificialStackFramesExternalSyntheticIA0
