// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

/**
 * Brigadier's version holds ranged Suggestion objects, not strings.
 */
public class Suggestions extends ArrayList<String> {
    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions());
    }
}
