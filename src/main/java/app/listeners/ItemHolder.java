package app.listeners;

import a3.e_2;

import java.util.List;

/**
 * Both fields are fixed at construction and never reassigned.
 */
public class ItemHolder implements e_2 {

    public final BaseVpnActivity target;
    public final List items;

    public ItemHolder(BaseVpnActivity target, List items) {
        this.target = target;
        this.items = items;
    }
}
