package com.pellatia.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.entity.node.BaseNode;
import com.pellatia.library.adapter.base.provider.BaseItemProvider;
import com.pellatia.library.adapter.base.provider.BaseNodeProvider;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a tree of nodes: the tree is shown flattened (each node followed by its
 * children), and each row is bound by the node provider registered for its item type.
 */
public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {

    private final SparseArray<BaseItemProvider<BaseNode>> providers = new SparseArray<>();

    public BaseNodeAdapter(@Nullable List<BaseNode> nodeList) {
        super(0, flatData(nodeList));
    }

    public BaseNodeAdapter() {
        this(null);
    }

    /**
     * Item type of the node at position of the flattened list.
     */
    protected abstract int getItemType(@NonNull List<? extends BaseNode> data, int position);

    public void addNodeProvider(@NonNull BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Nullable
    protected BaseItemProvider<BaseNode> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<BaseNode> provider = getItemProvider(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found，please use addItemProvider() first!");
        }
        return createBaseViewHolder(parent, provider.getLayoutId());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        BaseItemProvider<BaseNode> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    @Override
    public void setNewInstance(@Nullable List<BaseNode> list) {
        super.setNewInstance(flatData(list));
    }

    @Override
    public void setList(@Nullable Collection<? extends BaseNode> list) {
        super.setList(flatData(list));
    }

    private static List<BaseNode> flatData(@Nullable Collection<? extends BaseNode> list) {
        List<BaseNode> newList = new ArrayList<>();
        if (list == null) {
            return newList;
        }
        for (BaseNode node : list) {
            newList.add(node);
            List<BaseNode> children = node.getChildNode();
            if (children != null && !children.isEmpty()) {
                newList.addAll(flatData(children));
            }
        }
        return newList;
    }
}
