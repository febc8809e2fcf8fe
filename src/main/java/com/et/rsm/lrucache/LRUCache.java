/*
 * A fixed-capacity least-recently-used cache. A HashMap finds nodes by key, and a doubly linked
 * list of Node objects keeps them in recency order, with head as the most recently used and end as
 * the least. Both get and set unlink the touched node with remove and then relink it at the front
 * with setHead, in that order. When set adds a new key while the map is at capacity, the node at
 * end is dropped from both the map and the list first.
 */
package com.et.rsm.lrucache;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LRUCache<Key, Value> {
    HashMap<Key, Node<Key, Value>> map;
    Node<Key,Value> head;
    Node<Key,Value> end;
    int capacity;

    public  LRUCache(int capacity) {
        map = new HashMap<Key, Node<Key, Value>>();
        this.capacity=capacity;
    }
    /**
     * Unlinks n by joining its neighbours. When n has no predecessor or no successor it was head
     * or end, so that field moves inward instead. The links inside n are left as they are, and
     * setHead overwrites them.
     */
    private void remove(Node n)
    {
        Node pre = n.pre;
        if(pre != null)
        {
            pre.next = n.next;
        }
        else
        {
            head = n.next;
        }

        Node next = n.next;
        if(next != null)
        {
            next.pre = pre;
        }
        else
        {
            end = pre;
        }
    }

    /**
     * When end is null the list was empty, so n becomes both head and end.
     */
    private void setHead(Node n)
    {
        n.next = head;
        n.pre = null;

        if(head != null)
            head.pre = n;

        head = n;

        if(end == null)
            end = head;
    }
    public boolean contains(Key o) {
        return map.containsKey(o);
    }
    public Value get(Key key) {

        if(map.containsKey(key))
        {
            Node n = map.get(key);
            remove(n);
            setHead(n);
            return (Value) n.value;
        }

        // A missing key gives null, the same result as a key whose stored value is null.
        return null;
    }
    public ArrayList<Value> getNodeValueList() {
        ArrayList<Value> objList = new ArrayList<>();
        // Walks the map, so the list is in HashMap order rather than recency order, and null
        // values are left out.
        for (Map.Entry<Key, Node<Key, Value>> mapItem : map.entrySet())
        {
            if(mapItem.getValue().value != null)
            objList.add(mapItem.getValue().value);
        }

        return objList;
    }
    public void set(Key key, Value value) {
        if(map.containsKey(key))
        {
            Node old = map.get(key);
            old.value = value;
            remove(old);
            setHead(old);
        }
        else
        {
            Node created = new Node(key, value);
            if(map.size()>=capacity)
            {
                // end.key is read before remove(end), because remove moves end to its predecessor.
                map.remove(end.key);
                remove(end);
                setHead(created);

            }
            else
            {
                setHead(created);
            }

            map.put(key, created);
        }
    }}
