package com.pellatia.library.adapter.base.entity.node;

import java.util.List;

/**
 * One node of a tree list; a leaf answers null for its children.
 */
public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
