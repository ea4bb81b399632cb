/*
 * Replaces the push service's tag/alias helper (a push stand-in; no push service runs here).
 * MinePresenter binds the user's id as the alias and the institution id as the tag after loading
 * the user; this keeps what was last bound, per kind.
 */
package push;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PushManager {

    /** What to bind: action, and the alias (isAliasAction) or the tags. */
    public static class PushConfig {
        public int action;
        public String alias;
        public Set<String> tags;
        public boolean isAliasAction;
    }

    private static final PushManager INSTANCE = new PushManager();

    private final Map<Integer, PushConfig> bound = new HashMap<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Records the binding under its sequence number (the app sends 1 for the alias, 2 for the tags). */
    public synchronized void update(Context context, int sequence, PushConfig config) {
        bound.put(sequence, config);
    }
}
