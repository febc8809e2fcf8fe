/*
 * Models an HTML element in a node tree and writes it back out as markup. Children live in a list
 * that starts as the shared EMPTY_NODES and is replaced by an owned list on first write. The base
 * URI is kept as an ordinary attribute and found by walking up through parents. Serialization is
 * split into a head and a tail around the children, and both consult the tag flags and the
 * EncoderConfig to choose indenting and self-closing forms. The text helpers read only direct
 * children; element-only child views are cached behind a weak reference.
 */
package unnamed;

import androidx.compose.ui.input.pointer.Node;
import kotlinx.coroutines.NodeList;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class HtmlElement extends Node{
    public final Tag tag;
    public NodeList attributes;
    public WeakReference childNodesCache;
    public List childNodes;
    public static final List emptyChildren = Collections.EMPTY_LIST;
    public static final String baseUriKey;

    // Looks up to six ancestors for a tag that preserves whitespace.
    public static boolean inPreserveWhitespace(Node n) {
        // Any node that is not an element gives false at once. The element itself is checked
        // first, so depth 0 checks n and depth 5 checks its fifth ancestor; the walk also stops
        // early at the top of the tree.
        if (n instanceof HtmlElement) {
            HtmlElement el = (HtmlElement) n;
            int depth = 0;

            do {
                if (el.tag.preserveWhitespace) {
                    return true;
                }

                el = (HtmlElement) el.parentNode;
            } while (++depth < 6 && el != null);

            return false;
        }

        return false;
    }

    @Override
    public final Node root() {
        // Climbs parent links until one is null and returns that topmost node, which may be this
        // element itself.
        Node node = this;
        while (true) {
            Node parent = node.parentNode;
            if (parent == null) {
                return (HtmlElement) node;
            }
            node = parent;
        }
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, EncoderConfig out) throws IOException {
        // When the target is a StringBuilder that is still empty, no indent is written, so the
        // output does not begin with one.
        if (this.shouldIndent(out)) {
            if (accum instanceof StringBuilder) {
                if (((StringBuilder)accum).length() > 0) {
                    indent(accum, depth, out);
                }
            } else {
                indent(accum, depth, out);
            }
        }

        accum.append('<').append(this.tag.name);
        if (this.attributes != null) {
            ((NodeList)this.attributes).appendHtml(accum, out);
        }

        // A childless element whose tag is self-closing or known-empty gets a short form: with
        // step 1 a self-closing tag ends as plain '>', as in "<br>", and every other case ends
        // with " />", as in "<br />".
        if (this.childNodes.isEmpty() && (this.tag.selfClosing || this.tag.knownEmpty)) {
            if (out.step != 1 || !this.tag.selfClosing) {
                accum.append(" />");
                return;
            }

            accum.append('>');
        } else {
            accum.append('>');
        }

    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, EncoderConfig out) throws IOException {
        // Mirrors the head: when the head wrote a short form, no closing tag is written here.
        if (!this.childNodes.isEmpty() || !this.tag.selfClosing && !this.tag.knownEmpty) {
            // The closing tag is put on its own indented line only in strict mode, for a
            // block-formatted tag with children, outside whitespace-preserving ancestors.
            if (out.strict && !this.childNodes.isEmpty() && this.tag.formatAsBlock && !inPreserveWhitespace(this.parentNode)) {
                indent(accum, depth, out);
            }

            accum.append("</").append(this.tag.name).append('>');
        }

    }

    public HtmlElement(Tag tag, String baseUri, NodeList attributes) {
        Checks.notNull(tag);
        // Starts on the shared empty list; ensureChildNodes swaps in an owned list before the
        // first write.
        this.childNodes = EMPTY_NODES;
        this.attributes = attributes;
        this.tag = tag;
        if (baseUri != null) {
            this.setBaseUri(baseUri);
        }

    }

    public final void addChild(Node child) {
        // A node has one parent, so it is first detached from its old one.
        Node parent = child.parentNode;
        if (parent != null) {
            parent.removeChild(child);
        }

        child.parentNode = this;
        List children = this.ensureChildNodes();
        children.add(child);
        // The child was just appended, so its index is the last position, size minus one.
        child.siblingIndex = children.size() - 1;
    }

    public final HtmlElement appendElement(String tagName) {
        ColorResolver.validateNode(this);
        // The exact name is tried first, then the trimmed and normalized name; blank names are
        // rejected by notEmpty. A name found neither way gets a fresh Tag that is marked inline.
        HashMap tags = Tag.tags;
        Tag tag = (Tag)tags.get(tagName);
        if (tag == null) {
            String normalized = TextNormalizer.normalize(tagName.trim());
            Checks.notEmpty(normalized);
            tag = (Tag)tags.get(TextNormalizer.normalize(normalized));
            if (tag == null) {
                tag = new Tag(normalized);
                tag.isBlock = false;
            }
        }

        // The new child takes the base URI found from this element upward.
        HtmlElement child = new HtmlElement(tag, this.baseUri(), null);
        this.addChild(child);
        return child;
    }

    public final List childElementsList() {
        // Childless elements share one empty list instead of building a new one.
        if (this.childNodes.size() == 0) {
            return emptyChildren;
        } else {
            Reference cached = this.childNodesCache;
            // The cache is weakly held, so once the garbage collector drops the list it is simply
            // rebuilt from childNodes.
            if (cached != null) {
                List cachedChildren = (List)cached.get();
                if (cachedChildren != null) {
                    return cachedChildren;
                }
            }

            int size = this.childNodes.size();
            ArrayList children = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
                Node node = (Node)this.childNodes.get(i);
                if (node instanceof HtmlElement) {
                    children.add((HtmlElement)node);
                }
            }

            this.childNodesCache = new WeakReference(children);
            return children;
        }
    }

    @Override
    public final NodeList attributes() {
        // Attributes are created lazily; hasAttributes reports whether that has happened yet.
        if (this.attributes == null) {
            this.attributes = new NodeList();
        }

        return this.attributes;
    }

    @Override
    public final String baseUri() {
        HtmlElement el = this;

        while(true) {
            // The nearest element with the base URI key wins, so a child's own setting hides its
            // ancestors'. If no element up to the root has the key, the result is the empty
            // string.
            while(el != null) {
                if (el.attributes != null && el.attributes.indexOfKey(baseUriKey) != -1) {
                    return el.attributes.getValue(baseUriKey);
                }

                el = (HtmlElement)el.parentNode;
            }

            return "";
        }
    }

    public final void setBaseUri(String baseUri) {
        this.attributes().put(baseUriKey, baseUri);
    }

    @Override
    public final int childNodeSize() {
        return this.childNodes.size();
    }

    public final int elementSiblingIndex() {
        HtmlElement parent = (HtmlElement)this.parentNode;
        // A parentless element reports 0, and so does one missing from its parent's element list.
        if (parent == null) {
            return 0;
        } else {
            List siblings = parent.childElementsList();
            int size = siblings.size();

            for(int i = 0; i < size; ++i) {
                if (siblings.get(i) == this) {
                    return i;
                }
            }

            return 0;
        }
    }

    public final String text() {
        StringBuilder accum = StringUtil.builder();

        // Only direct children count; text inside child elements is not collected.
        for(int i = 0; i < this.childNodes.size(); ++i) {
            Node child = (Node)this.childNodes.get(i);
            if (child instanceof TextNode) {
                TextNode textNode = (TextNode)child;
                String text = textNode.getText();
                // Whitespace is normalized unless an ancestor preserves it or the node is CDATA;
                // endsWithSpace stops a run of spaces from doubling across nodes.
                if (!inPreserveWhitespace(textNode.parentNode) && !(textNode instanceof CdataNode)) {
                    StringUtil.appendNormalised(text, accum, TextNode.endsWithSpace(accum));
                } else {
                    accum.append(text);
                }
            } else if (child.normalName().equals("br") && !TextNode.endsWithSpace(accum)) {
                accum.append(" ");
            }
        }

        // Leading and trailing whitespace is trimmed from the result.
        return StringUtil.releaseBuilder(accum).trim();
    }

    public final HtmlElement previousElementSibling() {
        Node parent = this.parentNode;
        if (parent != null) {
            List siblings = ((HtmlElement)parent).childElementsList();
            int size = siblings.size();
            int index = 0;

            for(int i = 0; i < size; ++i) {
                if (siblings.get(i) == this) {
                    index = i;
                    break;
                }
            }

            // The index stays 0 both for the first element and when this element is not found, and
            // both give null.
            if (index > 0) {
                index--;
                return (HtmlElement)siblings.get(index);
            }

            return null;
        }

        return null;
    }

    public final boolean shouldIndent(EncoderConfig out) {
        // Outside strict mode nothing is indented.
        if (out.strict) {
            boolean isBlock = this.tag.isBlock;
            // An inline element is indented only if its parent is block-formatted.
            if (!isBlock) {
                HtmlElement parent = (HtmlElement)this.parentNode;
                if (parent == null || !parent.tag.formatAsBlock) {
                    return false;
                }
            }

            inlineCheck: {
                if (!isBlock) {
                    Node parentRef = this.parentNode;
                    HtmlElement parent = (HtmlElement)parentRef;
                    // Inside a block parent, an inline element that is not the first child is
                    // indented only if it is a br, or if it is the second child and the first is
                    // blank text. For example, "<p> <span>" indents the span, but "<p>x<span>"
                    // does not.
                    if (parent == null || parent.tag.isBlock) {
                        int index = this.siblingIndex;
                        if (index != 0) {
                            if (index == 1) {
                                Node previousSibling = null;
                                if (parentRef != null && index > 0) {
                                    previousSibling = (Node)parentRef.ensureChildNodes().get(this.siblingIndex - 1);
                                }

                                if (previousSibling instanceof TextNode && StringUtil.isBlank(((TextNode)previousSibling).getText())) {
                                    break inlineCheck;
                                }
                            }

                            if (!this.normalName().equals("br")) {
                                return false;
                            }
                        }
                    }
                }
            }

            // The last rule for all cases is that no ancestor preserves whitespace.
            if (!inPreserveWhitespace(this.parentNode)) {
                return true;
            }
        }

        return false;
    }

    public final String html() {
        StringBuilder accum = StringUtil.builder();
        // Serializes this subtree into the builder through a tree traversal, then trims the
        // result.
        AppUtils3.traverseTree(new CallbackAdapter5(accum, 10), this);
        return StringUtil.releaseBuilder(accum).trim();
    }

    public final String wholeText() {
        StringBuilder accum = StringUtil.builder();
        int s = this.childNodes.size();

        // Unlike text, raw text is kept as is, each br becomes a newline and nothing is trimmed.
        for(int i = 0; i < s; ++i) {
            Node child = (Node)this.childNodes.get(i);
            if (child instanceof TextNode) {
                accum.append(((TextNode)child).getText());
            } else if (child.normalName().equals("br")) {
                accum.append("\n");
            }
        }

        return StringUtil.releaseBuilder(accum);
    }

    @Override
    public final Node parent() {
        return (HtmlElement)this.parentNode;
    }

    @Override
    public Node shallowCopy() {
        return this.cloneElement();
    }

    @Override
    public final Node copyNode(Node parent) {
        // The clone gets a clone of the attributes and a new list of its own holding this
        // element's children.
        HtmlElement clone = (HtmlElement)super.copyNode(parent);
        clone.attributes = this.attributes != null ? this.attributes.clone() : null;
        clone.childNodes = new ChildNodeList(clone, this.childNodes.size());
        clone.childNodes.addAll(this.childNodes);
        return clone;
    }

    @Override
    public final Node empty() {
        this.childNodes.clear();
        return this;
    }

    @Override
    public String tagName() {
        return this.tag.name;
    }

    @Override
    public final String normalName() {
        return this.tag.normalName;
    }

    @Override
    public final List ensureChildNodes() {
        // Mutating the shared EMPTY_NODES list would leak children into every empty element, so it
        // is replaced first with an owned list of initial capacity 4.
        if (this.childNodes == EMPTY_NODES) {
            this.childNodes = new ChildNodeList(this, 4);
        }

        return this.childNodes;
    }

    @Override
    public final boolean hasAttributes() {
        return this.attributes != null;
    }

    public HtmlElement cloneElement() {
        return (HtmlElement)super.shallowCopy();
    }

    @Override
    public Object clone() {
        return this.cloneElement();
    }

    static {
        Pattern.compile("\\s+");
        // The base URI is stored under the attribute key "/baseUri".
        baseUriKey = "/".concat("baseUri");
    }
}
