// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits on single spaces and takes the first child, in registration order, that is an argument or
 * names the word, whereas Brigadier parses typed arguments and weighs all branches.
 */
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        Command<S> command = walk(line.split(" "), 0, context).command;
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return command.run(context);
    }

    public List<String> complete(String line, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<String> completions = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(line.split(" ", -1), 1, context).children.values()) {
            if (child.suggestions != null) {
                completions.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join());
            }
        }
        return completions;
    }

    private ArgumentBuilder<S> walk(String[] words, int left, CommandContext<S> context) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        for (int i = 0; i < words.length - left; i++) {
            String word = words[i];
            node = node.children.values().stream().filter(child -> child.argument || child.name.equals(word)).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
            if (node.argument) {
                context.arguments.put(node.name, word);
            }
        }
        return node;
    }
}
