package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ql {
    private final qo a;
    
    private final Map j;
    
    private final List k;
    
    private long d;
    
    private long g;
    
    private long f;
    
    private long h;
    
    private long e;
    
    private final no b;
    
    private boolean c;
    
    private boolean i;
    
    /** Creates a copy of the given state; every data entry is copied too. */
    ql(ql s) {
        this.a = s.a;
        this.b = s.b;
        this.d = s.d;
        this.e = s.e;
        this.f = s.f;
        this.g = s.g;
        this.h = s.h;
        this.k = new ArrayList(s.k);
        
        // Deep copy of the data map
        this.j = new HashMap(s.j.size());
        
        // Every key must be a class with an accessible no-argument constructor, or c() throws
        // IllegalArgumentException partway through the copy.
        for (Map.Entry entry : (Set<Map.Entry>) s.j.entrySet()) {
            qn data = c((Class) entry.getKey());
            
            ((qn) entry.getValue()).a(data);
            
            this.j.put(entry.getKey(), data);
        }
    }
    
    ql(qo base, no timing) {
        com.google.android.gms.common.internal.ao.a(base);
        com.google.android.gms.common.internal.ao.a(timing);
        
        this.a = base;
        this.b = timing;
        this.g = 30 * 60 * 1000;
        this.h = 3024000000L;
        this.j = new HashMap();
        this.k = new ArrayList();
    }
    
    /**
     * Creates an instance by reflection and turns both reflection failures into
     * IllegalArgumentException, keeping the cause.
     */
    private static qn c(Class dataType) {
        try {
            return (qn) dataType.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("dataType doesn't have default constructor", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("dataType default constructor is not accessible", e);
        }
    }

    /**
     * Returns a copy of the current state.
     */
    public ql a() {
        return new ql(this);
    }

    /**
     * Returns the data of the given type, if there is any.
     */
    public qn a(Class dataType) {
        return (qn) this.j.get(dataType);
    }

    /**
     * When non-zero, g() uses this value instead of the time source's.
     */
    public void a(long value) {
        this.e = value;
    }

    /**
     * Hands the data to the stored instance of the same type.
     *
     * @throws IllegalArgumentException if data.getClass().getSuperclass() isn't qn.class.
     */
    public void a(qn data) {
        com.google.android.gms.common.internal.ao.a(data);
        Class dataType = data.getClass();
        if (dataType.getSuperclass() != qn.class) {
            throw new IllegalArgumentException();
        }
        data.a(b(dataType));
    }

    /**
     * Returns the data of the given type, creating it when missing.
     */
    public qn b(Class dataType) {
        qn existing = (qn) this.j.get(dataType);
        if (existing == null) {
            existing = c(dataType);
            this.j.put(dataType, existing);
        }
        return existing;
    }

    /**
     * This is the map's live view, not a copy.
     */
    public Collection b() {
        return this.j.values();
    }

    public List c() {
        return this.k;
    }

    public long d() {
        return this.d;
    }

    public void e() {
        i().a(this);
    }

    public boolean f() {
        return this.c;
    }

    /**
     * Records both readings, marks the state as done, and lets a non-zero value from a(long) take
     * priority over b.a().
     */
    void g() {
        this.f = this.b.b();
        if (this.e != 0) {
            this.d = this.e;
        } else {
            this.d = this.b.a();
        }
        this.c = true;
    }

    qo h() {
        return this.a;
    }

    qp i() {
        return this.a.o();
    }

    boolean j() {
        return this.i;
    }

    void k() {
        this.i = true;
    }
}
