create table if not exists t_far_datasetrow (fmodelid bigint, fdatasetid bigint, fseq int, fdata varchar);
create table if not exists t_far_ebrptsection (fmodelid bigint, fsectionid bigint, feventtype varchar, frefdimparams varchar);
