package com.et.rsm.lrucache;

/**
 * Entry of the LRUCache's use-ordered doubly linked list: the key and value, with links to the
 * more recent (pre) and less recent (next) entries.
 */
public class Node<Key, Value> {
    public Key key;
    public Value value;
    public Node<Key, Value> pre;
    public Node<Key, Value> next;

    public Node(Key key, Value value) {
        this.key = key;
        this.value = value;
    }
}
