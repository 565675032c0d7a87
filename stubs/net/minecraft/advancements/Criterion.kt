// Stand-in for Minecraft's advancement Criterion.
package net.minecraft.advancements

class Criterion<T>(val trigger: String, val conditions: T)
