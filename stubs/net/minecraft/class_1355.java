package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands in for the game's class_1355 (GoalSelector). */
public class class_1355 {
    private final Map<class_1352, Integer> goals = new LinkedHashMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.put(goal, priority); }

    public void method_6280(class_1352 goal) {
        goals.remove(goal);
        // Calls no stop; the game's stops a running goal on removal.
        running.remove(goal);
    }

    /** One tick: running goals that may not continue stop; then each idle goal whose canUse holds starts, by priority. */
    public void method_6275() {
        running.removeIf(goal -> !goal.method_6266());
        goals.entrySet().stream().sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey).toList().forEach(goal -> {
            if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        });
    }
}
