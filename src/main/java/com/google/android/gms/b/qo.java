/*
 * Holds a root ql state built from this object and the given time source, marked through k(), and
 * hands out copies of it through l(), which passes each copy to every qm in the list before
 * returning it; m() gives the root itself and n() its list.
 */
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.List;

public abstract class qo {
    protected final ql a;
    
    private final List c;
    
    private final qp b;
    
    protected qo(qp provider, no timing) {
        com.google.android.gms.common.internal.ao.a(provider);
        this.b = provider;
        this.c = new ArrayList();
        
        ql state = new ql(this, timing);
        state.k();
        this.a = state;
    }

    protected void a(ql state) {
    }

    /**
     * Calls the listeners.
     */
    protected void b(ql state) {
        for (qm listener : (List<qm>) this.c) {
            listener.a(this, state);
        }
    }

    public ql l() {
        ql result = this.a.a();
        b(result);
        return result;
    }

    public ql m() {
        return this.a;
    }

    public List n() {
        return this.a.c();
    }

    protected qp o() {
        return this.b;
    }
}
