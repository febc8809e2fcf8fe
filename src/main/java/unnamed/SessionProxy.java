/*
 * Builder-style wrapper around an ItemMessage kept in the inherited message field. Each mutator
 * first calls ensureMutable and then forwards to the same-named method on the message, while the
 * three getters read the message without that call. Arguments that are themselves builders (the
 * payload controller, the entries and the filter) are built into messages before being stored.
 * getItems exposes the list only as a read-only view.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionProxy extends BaseWrapper {

    /**
     * Passes partial to BaseWrapper. Every method here casts the inherited message field to
     * ItemMessage, so that field must hold one.
     */
    public SessionProxy(ErrorSource partial) {
        super(partial);
    }

    /**
     * The message field is read only after ensureMutable returns, so each write reaches whichever
     * message that call leaves in place. The mutators below all keep this order.
     */
    public final void setEventLevel(int level) {
        this.ensureMutable();
        ((ItemMessage) this.message).setEventLevel(level);
    }

    /**
     * Takes no arguments, and ItemMessage alone decides what gets reset.
     */
    public final void resetState() {
        this.ensureMutable();
        ((ItemMessage) this.message).resetState();
    }

    public final void setSlot(int slot) {
        this.ensureMutable();
        ((ItemMessage) this.message).setSlot(slot);
    }

    public final void setRecord(ToggleStore record) {
        this.ensureMutable();
        ((ItemMessage) this.message).setRecord(record);
    }

    public final void setConfig(ConfigMessage config) {
        this.ensureMutable();
        ((ItemMessage) this.message).setConfig(config);
    }

    public final void setDeadline(long deadline) {
        this.ensureMutable();
        ((ItemMessage) this.message).setDeadline(deadline);
    }

    public final void stopSession() {
        this.ensureMutable();
        ((ItemMessage) this.message).stopSession();
    }

    /**
     * The controller is built at call time, and its result must be a PayloadMessage or the cast
     * throws ClassCastException.
     */
    public final void setPayload(ItemListController items) {
        this.ensureMutable();
        ((ItemMessage) this.message).setPayload((PayloadMessage) items.build());
    }

    public final void setAccountName(String accountName) {
        this.ensureMutable();
        ((ItemMessage) this.message).setAccountName(accountName);
    }

    /**
     * Forwards with no arguments, still behind ensureMutable like the setters.
     */
    public final void flushPending() {
        this.ensureMutable();
        ((ItemMessage) this.message).flushPending();
    }

    public final void setTagValue(String value) {
        this.ensureMutable();
        ((ItemMessage) this.message).setTagValue(value);
    }

    public final void clearTags() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearTags();
    }

    /**
     * Takes a raw ArrayList, so element types are not checked at this point.
     */
    public final void setItems(ArrayList items) {
        this.ensureMutable();
        ((ItemMessage) this.message).setItems(items);
    }

    public final void setLabel(String label) {
        this.ensureMutable();
        ((ItemMessage) this.message).setLabel(label);
    }

    public final void setLimit(int limit) {
        this.ensureMutable();
        ((ItemMessage) this.message).setLimit(limit);
    }

    /**
     * Clears through the message rather than by setting a value here.
     */
    public final void clearLimits() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearLimits();
    }

    public final void setBatch(ArrayList batch) {
        this.ensureMutable();
        ((ItemMessage) this.message).setBatch(batch);
    }

    public final void setInterval(long interval) {
        this.ensureMutable();
        ((ItemMessage) this.message).setInterval(interval);
    }

    public final void setEndTime(long endTime) {
        this.ensureMutable();
        ((ItemMessage) this.message).setEndTime(endTime);
    }

    public final void setHost(String host) {
        this.ensureMutable();
        ((ItemMessage) this.message).setHost(host);
    }

    public final void setPath(String path) {
        this.ensureMutable();
        ((ItemMessage) this.message).setPath(path);
    }

    public final void setRetryDelay(long ms) {
        this.ensureMutable();
        ((ItemMessage) this.message).setRetryDelay(ms);
    }

    public final void setEnabled(boolean enabled) {
        this.ensureMutable();
        ((ItemMessage) this.message).setEnabled(enabled);
    }

    /**
     * Wraps the message's list in an unmodifiable view, so writes through it throw
     * UnsupportedOperationException. Changes must go through the mutators, and this read skips
     * ensureMutable.
     */
    public final List getItems() {
        ItemMessage core = (ItemMessage) this.message;
        return Collections.unmodifiableList(core.getItems());
    }

    /**
     * A plain read with no ensureMutable call.
     */
    public final int getCount() {
        ItemMessage core = (ItemMessage) this.message;
        return core.getCount();
    }

    /**
     * The entry builder is built before delegating, and any range check on the index is left to
     * the message.
     */
    public final void setEntry(int index, ProtoBuilder entry) {
        this.ensureMutable();
        ((ItemMessage) this.message).setEntry(index, (EntryMessage) entry.build());
    }

    /**
     * Builds the entry at call time and hands the result to addEntry.
     */
    public final void addEntry(ProtoBuilder entry) {
        this.ensureMutable();
        ((ItemMessage) this.message).addEntry((EntryMessage) entry.build());
    }

    /**
     * Nothing here checks bounds, so the message decides what an invalid index does.
     */
    public final void removeEntry(int index) {
        this.ensureMutable();
        ((ItemMessage) this.message).removeEntry(index);
    }

    /**
     * Stores the built FilterMessage, which clearFilter below removes.
     */
    public final void setFilter(FilterBuilder filterBuilder) {
        this.ensureMutable();
        ((ItemMessage) this.message).setFilter((FilterMessage) filterBuilder.build());
    }

    public final void clearFilter() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearFilter();
    }

    /**
     * setOffset and clearOffset form a pair, as do the timeout and version setters and clearers
     * below.
     */
    public final void setOffset(long offset) {
        this.ensureMutable();
        ((ItemMessage) this.message).setOffset(offset);
    }

    public final void clearOffset() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearOffset();
    }

    public final void setTimeout(long timeout) {
        this.ensureMutable();
        ((ItemMessage) this.message).setTimeout(timeout);
    }

    public final void clearTimeout() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearTimeout();
    }

    public final void reset() {
        this.ensureMutable();
        ((ItemMessage) this.message).reset();
    }

    /**
     * Like the other mutators it calls ensureMutable first, and the message's sendDeviceInfo takes
     * no arguments.
     */
    public final void sendDeviceInfo() {
        String deviceModel = Build.MODEL;
        this.ensureMutable();
        ((ItemMessage) this.message).sendDeviceInfo();
    }

    public final void setToken(String token) {
        this.ensureMutable();
        ((ItemMessage) this.message).setToken(token);
    }

    public final void setMode(int mode) {
        this.ensureMutable();
        ((ItemMessage) this.message).setMode(mode);
    }

    public final void setName(String name) {
        this.ensureMutable();
        ((ItemMessage) this.message).setName(name);
    }

    /**
     * Reads the name directly from the message, with setName above as its writer.
     */
    public final String getName() {
        ItemMessage core = (ItemMessage) this.message;
        return core.getName();
    }

    public final void setRegion(String region) {
        this.ensureMutable();
        ((ItemMessage) this.message).setRegion(region);
    }

    public final void setLocale(String locale) {
        this.ensureMutable();
        ((ItemMessage) this.message).setLocale(locale);
    }

    public final void setVersion(long version) {
        this.ensureMutable();
        ((ItemMessage) this.message).setVersion(version);
    }

    public final void clearVersion() {
        this.ensureMutable();
        ((ItemMessage) this.message).clearVersion();
    }

    public final void setKey(String key) {
        this.ensureMutable();
        ((ItemMessage) this.message).setKey(key);
    }

    public final void setFlag(boolean flag) {
        this.ensureMutable();
        ((ItemMessage) this.message).setFlag(flag);
    }

    /**
     * The value goes straight to the message, and nothing here transforms it.
     */
    public final void setSecret(String secret) {
        this.ensureMutable();
        ((ItemMessage) this.message).setSecret(secret);
    }

    /**
     * Passes the long through unchanged.
     */
    public final void setExpiry(long expiry) {
        this.ensureMutable();
        ((ItemMessage) this.message).setExpiry(expiry);
    }
}
