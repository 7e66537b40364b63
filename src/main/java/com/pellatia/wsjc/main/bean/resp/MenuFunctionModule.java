/*
 * Wraps a list of ResourceBitVo entries and, as a MultiItemEntity, reports an item type chosen
 * from the list's size.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MenuFunctionModule implements Serializable, MultiItemEntity {

    private List<ResourceBitVo> commonModuleVos;

    public List<ResourceBitVo> getCommonModuleVos() {
        return commonModuleVos;
    }

    public void setCommonModuleVos(List<ResourceBitVo> commonModuleVos) {
        this.commonModuleVos = commonModuleVos;
    }

    @Override
    public int getItemType() {
        // commonModuleVos must be set before this is called, since size() is read on it directly.
        // Sizes 1 to 3 give 41 to 43, any size of 4 or more gives 44, and an empty list gives 0.
        // For example, 7 entries yield 44.
        if (commonModuleVos.size()==1){
            return 41;
        }else if (commonModuleVos.size()==2){
            return 42;
        }else if (commonModuleVos.size()==3){
            return 43;
        }else if (commonModuleVos.size()==4){
            return 44;
        } else if (commonModuleVos.size()>4){
            return 44;
        }
        return 0;
    }
}
