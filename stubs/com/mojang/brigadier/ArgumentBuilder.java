// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One class with an argument flag, unlike Brigadier's separate literal and argument builders.
 */
public class ArgumentBuilder<S> {
    final String name;
    final boolean argument;
    final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
    Command<S> command;
    SuggestionProvider<S> suggestions;

    public ArgumentBuilder(String name, boolean argument) {
        this.name = name;
        this.argument = argument;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.put(child.name, child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) {
        this.suggestions = suggestions;
        return this;
    }
}
