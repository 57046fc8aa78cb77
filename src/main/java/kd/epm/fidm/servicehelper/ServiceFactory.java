/*
 * Exposes the same service lookup under this package by inheriting it unchanged.
 */
package kd.epm.fidm.servicehelper;

public class ServiceFactory extends kd.epm.far.servicehelper.ServiceFactory {
}
