/*
 * Keeps two process-wide maps from a dialog id to an OnDialogActivityClickListener, one for the
 * cancel button and one for the confirm button, behind a lazily created singleton. Callers
 * register listeners under an id. DialogTranslucentActivity takes both maps by reference in
 * initView and looks up its own id on each button tap. Its finish then calls delete, which drops
 * that id from both maps. The getters return the live map objects, so a put made after the
 * activity has fetched them is still seen by its taps.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import com.pellatia.passenger_adapter.interfaces.OnDialogActivityClickListener;

import java.util.HashMap;
import java.util.Map;

public class DialogActivityClickListenerManage {
    private static DialogActivityClickListenerManage dialogActivityClickListenerManage;
    private Map<String, OnDialogActivityClickListener> cancelDialogActivityClickListenersMap = new HashMap<>();
    private Map<String, OnDialogActivityClickListener> confirmDialogActivityClickListenersMap = new HashMap<>();

    /**
     * Each call takes the class lock before the null check, so at most one instance is ever
     * created, even when several threads call this at once.
     */
    public static DialogActivityClickListenerManage getInstance() {
        synchronized (DialogActivityClickListenerManage.class) {
            if (null == dialogActivityClickListenerManage) {
                dialogActivityClickListenerManage = new DialogActivityClickListenerManage();
            }
        }
        return dialogActivityClickListenerManage;
    }

    /**
     * A second put under the same id replaces the earlier cancel listener; the confirm map is not
     * touched.
     */
    public void putCancelDialogActivityClickListenersMap(String id, OnDialogActivityClickListener onActivityClickListener){
        cancelDialogActivityClickListenersMap.put(id,onActivityClickListener);
    }

    public void putConfirmDialogActivityClickListenersMap(String id, OnDialogActivityClickListener onActivityClickListener){
        confirmDialogActivityClickListenersMap.put(id,onActivityClickListener);
    }

    /**
     * Removes the id from both maps. An id that is in neither map leaves them unchanged, and the
     * two maps are handled independently.
     */
    public void delete(String id){
        for(Map.Entry<String, OnDialogActivityClickListener> entry:cancelDialogActivityClickListenersMap.entrySet()){
            if(entry.getKey().equals(id)){
                cancelDialogActivityClickListenersMap.remove(id);
                // keys are unique; stop before the iterator sees the modification
                break;
            }
        }
        for(Map.Entry<String, OnDialogActivityClickListener> entry:confirmDialogActivityClickListenersMap.entrySet()){
            if(entry.getKey().equals(id)){
                confirmDialogActivityClickListenersMap.remove(id);
                break;
            }
        }
    }

    /**
     * Returns the map itself, so changes made through it affect every holder of the reference.
     */
    public Map<String, OnDialogActivityClickListener> getCancelDialogActivityClickListenersMap() {
        return cancelDialogActivityClickListenersMap;
    }

    /**
     * Only the field is replaced; an activity that already fetched the old map keeps reading the
     * old one.
     */
    public void setCancelDialogActivityClickListenersMap(Map<String, OnDialogActivityClickListener> cancelDialogActivityClickListenersMap) {
        this.cancelDialogActivityClickListenersMap = cancelDialogActivityClickListenersMap;
    }

    public Map<String, OnDialogActivityClickListener> getConfirmDialogActivityClickListenersMap() {
        return confirmDialogActivityClickListenersMap;
    }

    public void setConfirmDialogActivityClickListenersMap(Map<String, OnDialogActivityClickListener> confirmDialogActivityClickListenersMap) {
        this.confirmDialogActivityClickListenersMap = confirmDialogActivityClickListenersMap;
    }
}
