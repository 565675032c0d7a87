// Stand-in for Mixin's MixinBootstrap: the real one needs the host's (ModLauncher's) mixin service, and in the
// host Mixin is already started, so init() has nothing left to do.
package org.spongepowered.asm.launch

object MixinBootstrap {
    fun init() {}
}
